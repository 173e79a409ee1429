/*
 * Joins an empty view interface with a presenter contract whose type parameter is that same nested
 * view.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage;

import com.dalsarex.welvenia.Base.BaseContract;

public interface IHistoricalPerformanceContract {
    public interface View extends BaseContract.BaseView {


    }

    public interface Presenter extends BaseContract.BasePresenter<View> {

    }
}
