/*
 * Pairs a paged request with a view method that receives one page as a list of
 * FlowCheckHistoryBean. The request is filtered by a leader string and takes a page number and
 * page size.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.FlowCheckHistoryBean;

import java.util.List;

/**
 * 巡查流程历史
 */
public interface IFlowCheckRecordContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        void flowcheckHistory(String leader, int page, int pageSize);

    }

    interface View extends BaseContract.BaseView {

        void updateView(List<FlowCheckHistoryBean> data);
    }
}
