/*
 * MVP contract for searching parents. The presenter searches contacts by class, keywords and a
 * flage string, or committee members by class and keywords. The view's updateView takes a flage
 * string along with the results.
 */
package com.welvenia.homeschool.mvp.contactsbook;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.contactsbook.bean.ContactsBean;

import java.util.List;

public interface IParentSearchContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void queryContactList(String classId, String keywords, String flage);
        void queryCommitteeList(String classId, String keywords);
    }

    interface View extends BaseContract.BaseView {
        void updateView(String flage, List<ContactsBean> addressData);

    }
}
