/*
 * Declares a Presenter typed to its sibling View; both interfaces are empty extensions of the
 * BaseContract presenter and view.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage;

import com.welvenia.basic.Base.BaseContract;

public interface IPerformanceComfirmationContract {
    interface Presenter extends BaseContract.BasePresenter<IPerformanceComfirmationContract.View> {
    }

    interface View extends BaseContract.BaseView {
    }
}
