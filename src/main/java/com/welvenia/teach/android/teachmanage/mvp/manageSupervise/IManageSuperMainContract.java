/*
 * The presenter's getCurrectUserLevel takes no input, and the view's method of the same name
 * receives the resulting level as an int identity.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise;

import com.welvenia.basic.Base.BaseContract;

/**
 * 管理监督(首页)
 */
public interface IManageSuperMainContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getCurrectUserLevel();

    }

    interface View extends BaseContract.BaseView {

        void getCurrectUserLevel(int identity);
    }
}
