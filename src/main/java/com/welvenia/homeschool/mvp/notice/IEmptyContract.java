/*
 * Pairs an empty View with a Presenter whose only own request is getDefaultDepartidByServer.
 */
package com.welvenia.homeschool.mvp.notice;

import com.welvenia.basic.Base.BaseContract;

public interface IEmptyContract {
    interface View extends BaseContract.BaseView {
    }

    interface Presenter extends BaseContract.BasePresenter<IEmptyContract.View> {
        void getDefaultDepartidByServer();
    }
}
