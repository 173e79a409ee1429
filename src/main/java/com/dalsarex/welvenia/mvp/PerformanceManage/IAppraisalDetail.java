/*
 * Pairs an empty view interface for appraisal details with a presenter interface bound to that
 * view.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage;

import com.dalsarex.welvenia.Base.BaseContract;

public interface IAppraisalDetail {
    public interface View extends BaseContract.BaseView {


    }

    public interface Presenter extends BaseContract.BasePresenter<IAppraisalDetail.View> {

    }
}
