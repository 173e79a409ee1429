/*
 * Pairs a presenter and a view for the admin statistic screen: each presenter request has a
 * matching view callback. getTerm answers through callBackTerm with a BaseResponse of
 * TermDataBean. getFlowPatStatistics answers with a Stu_FlowparStatisticsBean list, and the week
 * and month schedule requests answer with grouped ScheduleBean lists.
 */
package com.dalsarex.welvenia_student.mvp.statistic.adminstatistic;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.dalsarex.welvenia_student.mvp.schedule.bean.ScheduleBean;
import com.dalsarex.welvenia_student.mvp.schedule.bean.TermDataBean;
import com.dalsarex.welvenia_student.mvp.statistic.adminstatistic.bean.Stu_RequestAdminBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_FlowparStatisticsBean;

import java.util.List;
import java.util.Map;

public interface Stu_IAdminStatisticContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getTerm();

        void getFlowPatStatistics(boolean starid, Stu_RequestAdminBean bean);

        /**
         * Week and month requests take their period plus status and courseNum.
         */
        void getWeekList(int year,int week,int status,int courseNum);
        void getMonthList(int yea,int month,int status,int courseNum);
    }

    interface View extends BaseContract.BaseView {
        void getFlowPatStatisticsCallBack(List<Stu_FlowparStatisticsBean> list);

        void callBackTerm(BaseResponse<TermDataBean> data);

        /**
         * Both callbacks return schedules grouped under Integer keys and pass back the period: the
         * week, or the month together with its year.
         */
        void callbackWeekList(Map<Integer, List<ScheduleBean>> posPopList,int week);
        void callbackMonthList(Map<Integer, List<ScheduleBean>> posPopList,int month,int year);

    }

}
