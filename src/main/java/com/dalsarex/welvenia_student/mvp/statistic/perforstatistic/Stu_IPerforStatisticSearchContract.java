/*
 * Narrower contract for the performance search screen: the presenter loads ranked statistics for a
 * request bean and hands the list back to the view.
 */
package com.dalsarex.welvenia_student.mvp.statistic.perforstatistic;

import com.welvenia.basic.Base.BaseContract;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_FlowparStatisticsBean;
import com.dalsarex.welvenia_student.mvp.statistic.perforstatistic.bean.Stu_RequestPerforBean;

import java.util.List;

public interface Stu_IPerforStatisticSearchContract {
    interface View extends BaseContract.BaseView {
        /**
         * Receives null when the request fails.
         */
        void getFlowPatStatisticsCallBack(List<Stu_FlowparStatisticsBean> data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getFlowPatStatistics(boolean isShowDialog, Stu_RequestPerforBean bean);
    }
}
