/*
 * Defines the view/presenter contract for the schedule time screen: the presenter loads week data
 * and builds a week's days, and the view receives the loaded weeks through a callback.
 */
package com.dalsarex.welvenia_student.mvp.schedule;

import com.welvenia.basic.Base.BaseContract;
import com.dalsarex.welvenia_student.mvp.old_class.bean.PerformanceWeekBean;
import com.dalsarex.welvenia_student.mvp.schedule.bean.ScheduleBean;

import java.util.List;

public interface IScheduleTime {
    interface View extends BaseContract.BaseView {
        void weekDayCallback(List<PerformanceWeekBean> datas);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void initWeekData();

        /**
         * Builds the seven day entries, Monday first, for week number wee of year y.
         */
        List<ScheduleBean> getListDayOfWeek(int y, int wee);
    }

}
