/*
 * An empty MVP contract: the Presenter is bound to the nested View, and both only inherit
 * BaseContract.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage;

import com.welvenia.basic.Base.BaseContract;

public interface IMonthAndTerm {
    interface Presenter extends BaseContract.BasePresenter<View> {
    }

    interface View extends BaseContract.BaseView {
    }
}
