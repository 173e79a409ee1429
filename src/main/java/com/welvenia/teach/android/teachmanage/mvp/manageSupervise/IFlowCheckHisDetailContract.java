/*
 * Pairs flowCheckHisDetail(id) on the presenter with updateView on the view, which receives one
 * FlowCheckHisDetalBean; its shape matches IFlowCheckDetailContract.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.FlowCheckHisDetalBean;

public interface IFlowCheckHisDetailContract {
    interface Presenter extends BaseContract.BasePresenter<View> {

        void flowCheckHisDetail(String id);

    }

    interface View extends BaseContract.BaseView {

        void updateView(FlowCheckHisDetalBean data);
    }
}
