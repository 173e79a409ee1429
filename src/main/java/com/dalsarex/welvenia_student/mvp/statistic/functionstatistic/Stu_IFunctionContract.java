/*
 * Defines the MVP contract for a function-statistics screen. The presenter fetches paged ranking
 * statistics and the current term from the server, and builds week and month period lists locally.
 * Each presenter method answers through one matching view callback, and the shown presenter passes
 * null to the ranking callback when the request fails.
 */
package com.dalsarex.welvenia_student.mvp.statistic.functionstatistic;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.dalsarex.welvenia_student.mvp.schedule.bean.ScheduleBean;
import com.dalsarex.welvenia_student.mvp.schedule.bean.TermDataBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_FlowparStatisticsBean;
import com.dalsarex.welvenia_student.mvp.statistic.functionstatistic.bean.Stu_RequestFunctionBean;

import java.util.List;
import java.util.Map;

public interface Stu_IFunctionContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getFunStatistics(boolean isShowLoading, Stu_RequestFunctionBean bean);

        /**
         * The week and month builders take a selected year and period plus a year range that
         * includes both ends.
         */
        void getWeekList(int selectY, int selectW, int startY, int endY);

        void getMonthList(int selectY, int selectM, int startY, int endY);

        void getTerm();
    }

    interface View extends BaseContract.BaseView {
        void getFunStatisticsCallBack(List<Stu_FlowparStatisticsBean> list);
        void callbackWeekList(Map<Integer, List<ScheduleBean>> data, int currentYear);
        void callbackMonthList(Map<Integer, List<ScheduleBean>> data, int selectY, int selectM);
        void callBackTerm(BaseResponse<TermDataBean> bean);
    }
}
