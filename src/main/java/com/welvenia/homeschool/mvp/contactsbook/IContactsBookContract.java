/*
 * MVP contract for the contacts book tabs. The presenter picks a fragment by an int id, and the
 * view offers one switch method for each of its three tabs.
 */
package com.welvenia.homeschool.mvp.contactsbook;

import com.welvenia.basic.Base.BaseContract;

public interface IContactsBookContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
         void switchFragment(int id);
    }

    interface View extends BaseContract.BaseView {
        void switchTabClassStudent();
        void switchTabClassParent();
        void switchTabCommittee();
    }
}
