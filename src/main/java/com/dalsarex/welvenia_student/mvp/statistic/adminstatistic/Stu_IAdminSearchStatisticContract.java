/*
 * Pairs a presenter that requests flow statistics for a Stu_RequestAdminBean and a boolean with a
 * view that receives the resulting Stu_FlowparStatisticsBean list in getFlowPatStatisticsCallBack.
 */
package com.dalsarex.welvenia_student.mvp.statistic.adminstatistic;

import com.welvenia.basic.Base.BaseContract;
import com.dalsarex.welvenia_student.mvp.statistic.adminstatistic.bean.Stu_RequestAdminBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_FlowparStatisticsBean;

import java.util.List;

public interface Stu_IAdminSearchStatisticContract {


    interface Presenter extends BaseContract.BasePresenter<View> {

        void getFlowPatStatistics(boolean type, Stu_RequestAdminBean bean);
    }

    interface View extends BaseContract.BaseView {

        void getFlowPatStatisticsCallBack(List<Stu_FlowparStatisticsBean> list);
    }
}
