/*
 * Pairs an empty view with a presenter typed to it, adding nothing beyond the base contract.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage;

import com.dalsarex.welvenia.Base.BaseContract;

public interface IMonthAndTerm {
    public interface View extends BaseContract.BaseView {


    }

    public interface Presenter extends BaseContract.BasePresenter<View> {

    }
}
