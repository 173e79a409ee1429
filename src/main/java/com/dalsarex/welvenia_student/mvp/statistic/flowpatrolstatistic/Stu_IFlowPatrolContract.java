/*
 * Declares the MVP contract for the flow-patrol statistics screen. The presenter sends a paged
 * statistics request, builds week or month pickers grouped by year, and loads term data, and each
 * result returns through the matching View callback.
 */
package com.dalsarex.welvenia_student.mvp.statistic.flowpatrolstatistic;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.dalsarex.welvenia_student.mvp.schedule.bean.ScheduleBean;
import com.dalsarex.welvenia_student.mvp.schedule.bean.TermDataBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_FlowparStatisticsBean;
import com.dalsarex.welvenia_student.mvp.statistic.flowpatrolstatistic.bean.Stu_RequestFlowBean;

import java.util.List;
import java.util.Map;

public interface Stu_IFlowPatrolContract {
    interface View extends BaseContract.BaseView{

        void getFunStatisticsCallBack(List<Stu_FlowparStatisticsBean> data);

        /**
         * Stu_FlowPresenter passes the resolved year here as the second argument, not a page
         * number.
         */
        void callbackWeekList(Map<Integer,List<ScheduleBean>>map, int firstPage);
        void callbackMonthList(Map<Integer, List<ScheduleBean>> data, int year,  int month);
        void callBackTerm(BaseResponse<TermDataBean> data);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getFunStatistics(boolean needShowLoading, Stu_RequestFlowBean bean);
        /**
         * In Stu_FlowPresenter, pos is the week or month to preselect, and syear to nowyear is the
         * span of years to list, which getMonthList may widen.
         */
        void  getWeekList(int year,int pos,int syear,int nowyear);
        void  getMonthList(int year,int pos,int syear,int nowyear);
        void getTerm();
    }
}
