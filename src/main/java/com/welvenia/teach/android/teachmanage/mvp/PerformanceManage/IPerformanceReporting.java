/*
 * Pairs a Presenter bound to this contract's View; both add no members to BaseContract.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage;

import com.welvenia.basic.Base.BaseContract;

public interface IPerformanceReporting {
    interface Presenter extends BaseContract.BasePresenter<IPerformanceReporting.View> {
    }

    interface View extends BaseContract.BaseView {
    }
}
