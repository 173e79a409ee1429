/*
 * MVP contract for the family committee list. The presenter queries by class id. The view receives
 * parent contacts together with committee data in a single updateView call.
 */
package com.welvenia.homeschool.mvp.contactsbook;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.contactsbook.bean.CommitteeData;
import com.welvenia.homeschool.mvp.contactsbook.bean.ContactsBean;

import java.util.List;

public interface IFamilyCommitteeContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void queryCommitteeList(String classId);
    }

    interface View extends BaseContract.BaseView {
        void updateView(List<ContactsBean> parentsList, List<CommitteeData> committeeData);
    }
}
