/*
 * The presenter submits data as a key-value map, and the view's updateView carries no data back.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise;

import com.welvenia.basic.Base.BaseContract;

import java.util.Map;

/**
 * 流程巡查
 */
public interface IFlowInspectionContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        void flowcheck(Map<String, Object> map);

    }

    interface View extends BaseContract.BaseView {

        void updateView();
    }
}
