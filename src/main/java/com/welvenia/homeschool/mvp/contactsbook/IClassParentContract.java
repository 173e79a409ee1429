/*
 * MVP contract for the class parent contacts screen. The presenter loads contacts for a uuid and
 * class id. The view receives the contact list and a member count given as a string.
 */
package com.welvenia.homeschool.mvp.contactsbook;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.contactsbook.bean.ContactsBean;

import java.util.List;

public interface IClassParentContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void queryContactList(String uuid, String classId);
    }

    interface View extends BaseContract.BaseView {

        void updateView(List<ContactsBean> datas);
        void updateMemberCount(String userNumber);

    }
}
