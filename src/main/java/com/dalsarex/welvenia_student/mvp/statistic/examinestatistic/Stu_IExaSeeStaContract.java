/*
 * Declares the MVP contract for a schedule-style statistics screen. The presenter's three requests
 * pair with view callbacks that receive week or month schedule maps keyed by Integer, or a term
 * response.
 */
package com.dalsarex.welvenia_student.mvp.statistic.examinestatistic;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.dalsarex.welvenia_student.mvp.schedule.bean.ScheduleBean;
import com.dalsarex.welvenia_student.mvp.schedule.bean.TermDataBean;

import java.util.List;
import java.util.Map;

public interface Stu_IExaSeeStaContract {

    interface View extends BaseContract.BaseView {
        void callbackWeekList(Map<Integer, List<ScheduleBean>> list, int selectWeek);
        /**
         * Receives a map of schedule beans keyed by Integer, together with the year and month it
         * covers.
         */
        void callbackMonthList(Map<Integer, List<ScheduleBean>> map, int year, int month);
        void callBackTerm(BaseResponse<TermDataBean> t);
    }

    interface Presenter extends BaseContract.BasePresenter<Stu_IExaSeeStaContract.View> {
        void getWeekList(int week, int year, int month, int selectDay);
        /**
         * The parameters yeard and monthd are separate from year and month; the shown code does
         * not define how they differ.
         */
        void getMonthList(int year, int month, int yeard, int monthd);
        void getTerm();
    }
}
