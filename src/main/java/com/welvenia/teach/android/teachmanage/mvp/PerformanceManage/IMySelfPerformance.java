/*
 * Groups a Presenter and a View that add nothing to the BaseContract types they extend.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage;

import com.welvenia.basic.Base.BaseContract;

public interface IMySelfPerformance {

    interface Presenter extends BaseContract.BasePresenter<View> {
    }

    interface View extends BaseContract.BaseView {
    }

}
