/*
 * Declares the search screen's contract, which needs only the paged statistics request;
 * Stu_FlowSearchPresenter hands the view the list, or null after a request error.
 */
package com.dalsarex.welvenia_student.mvp.statistic.flowpatrolstatistic;

import com.welvenia.basic.Base.BaseContract;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_FlowparStatisticsBean;
import com.dalsarex.welvenia_student.mvp.statistic.flowpatrolstatistic.bean.Stu_RequestFlowBean;

import java.util.List;

public interface Stu_IFlowPatrolSearchContract {
    interface View extends BaseContract.BaseView{

        void getFunStatisticsCallBack(List<Stu_FlowparStatisticsBean> data);



    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getFunStatistics(boolean needShowLoading, Stu_RequestFlowBean bean);
    }
}
