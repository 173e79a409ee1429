/*
 * Pairs the performance statistics screen with its presenter. The presenter loads ranked
 * statistics, builds week and month choosers grouped by year and fetches term data, and each
 * result comes back through the matching View callback.
 */
package com.dalsarex.welvenia_student.mvp.statistic.perforstatistic;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.dalsarex.welvenia_student.mvp.schedule.bean.ScheduleBean;
import com.dalsarex.welvenia_student.mvp.schedule.bean.TermDataBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_FlowparStatisticsBean;
import com.dalsarex.welvenia_student.mvp.statistic.perforstatistic.bean.Stu_RequestPerforBean;

import java.util.List;
import java.util.Map;

public interface Stu_IPerforStatisticContract {
    interface View extends BaseContract.BaseView {

        /**
         * Receives the ranked rows, or null when the request failed.
         */
        void getFlowPatStatisticsCallBack(List<Stu_FlowparStatisticsBean> data);

        /**
         * Receives week entries keyed by year, together with the year actually selected, which can
         * differ from the year requested.
         */
        void callbackWeekList(Map<Integer, List<ScheduleBean>> data, int currentYear);

        void callbackMonthList(Map<Integer, List<ScheduleBean>> data, int getyear, int getMonth);

        void callBackTerm(BaseResponse<TermDataBean> response);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getFlowPatStatistics(boolean isShowDialog, Stu_RequestPerforBean requestPerforBean);

        /**
         * Passing -1 as getyear makes the current year the selected one.
         */
        void getWeekList(int getyear, int getWeek, int yearmin, int currentYear);

        void getMonthList(int getyear, int getMonth, int yearmin, int currentYear);

        void getTerm();
    }
}
