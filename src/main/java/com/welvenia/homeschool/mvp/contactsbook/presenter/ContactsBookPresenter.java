/*
 * Maps a tab position to the view's tab switch: 0 shows students, 1 shows parents and 2 shows the
 * committee, while any other position does nothing.
 */
package com.welvenia.homeschool.mvp.contactsbook.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.homeschool.mvp.contactsbook.IContactsBookContract;

public class ContactsBookPresenter extends BasePresenter<IContactsBookContract.View> implements IContactsBookContract.Presenter {

    @Override
    public void switchFragment(int position) {
        if (position == 0) {
            mView.switchTabClassStudent();
        } else if (position == 1) {
            mView.switchTabClassParent();
        } else if (position == 2) {
            mView.switchTabCommittee();
        }
    }
}
