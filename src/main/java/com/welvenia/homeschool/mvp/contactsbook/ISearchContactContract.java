/*
 * MVP contract for searching contacts. The presenter searches by class id and keywords, or loads
 * the committee list for a class. The view receives one list of ContactsBean.
 */
package com.welvenia.homeschool.mvp.contactsbook;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.contactsbook.bean.ContactsBean;

import java.util.List;

public interface ISearchContactContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void queryContactList(String classId, String keywords);
        void queryCommitteeList(String classId);
    }

    interface View extends BaseContract.BaseView {
        void updateView(List<ContactsBean> dataList);

    }
}
