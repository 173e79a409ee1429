/*
 * Declares an MVP contract whose Presenter is typed to this View; neither interface adds members
 * beyond BaseContract.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage;

import com.welvenia.basic.Base.BaseContract;

public interface IAppraisalDetail {
    interface Presenter extends BaseContract.BasePresenter<IAppraisalDetail.View> {
    }

    interface View extends BaseContract.BaseView {
    }
}
