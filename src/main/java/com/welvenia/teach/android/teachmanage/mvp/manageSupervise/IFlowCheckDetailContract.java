/*
 * Pairs a presenter request for a single detail, looked up by id, with a view method that receives
 * the resulting FlowCheckDetailBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.FlowCheckDetailBean;

/**
 * 巡查流程详情
 */
public interface IFlowCheckDetailContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        void flowCheckDetail(String id);

    }

    interface View extends BaseContract.BaseView {

        void updateView(FlowCheckDetailBean data);
    }
}
