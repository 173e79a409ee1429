/*
 * Declares the view and presenter for daily school attendance. getDaySchoolAttendance covers a
 * start and end date and is answered through setDaySchoolAttendance. getWeekData takes no
 * arguments and returns week entries through updateWeekData.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.PerformanceWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.DaySchoolAttendanceBean;

import java.util.List;

public interface IDaySchoolAttendanceContract {

    interface View extends BaseContract.BaseView {
        void setDaySchoolAttendance(DaySchoolAttendanceBean bean);
        /**
         * Week entries reuse PerformanceWeekBean from the PerformWorkbench package.
         */
        void updateWeekData(List<PerformanceWeekBean> beans);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getDaySchoolAttendance(String startDate, String endDate);

        void getWeekData();
    }
}
