/*
 * Lets a presenter look up a user's role by id and hand the view a plain int through updateView.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard;

import com.welvenia.basic.Base.BaseContract;

public interface IMainSettingContract {

    interface View extends BaseContract.BaseView {
        /**
         * Takes an int rather than a boolean, so the caller and the view must agree on its values.
         */
        void updateView(int isVisbile);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getUserRole(String userId);
    }
}
