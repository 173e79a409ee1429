/*
 * Defines an empty view and a presenter parameterized by it, on top of the base MVP contract.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage;

import com.dalsarex.welvenia.Base.BaseContract;

public interface IMySelfPerformance {
    public interface View extends BaseContract.BaseView {


    }

    public interface Presenter extends BaseContract.BasePresenter<View> {

    }
}
