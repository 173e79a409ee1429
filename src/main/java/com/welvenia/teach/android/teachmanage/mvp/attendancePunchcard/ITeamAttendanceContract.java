/*
 * Links the team attendance screen to a presenter. The presenter loads team data for a time range
 * and department, week data, and the weeks of a given month. Results come back only through the
 * three view methods.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.PerformanceWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TeamAttendanceDataBean;

import java.util.List;

/**
 * Describe:考勤打卡-团队考勤
 */
public interface ITeamAttendanceContract {

    interface View extends BaseContract.BaseView {

        /**
         * Receives all team attendance data as one TeamAttendanceDataBean.
         */
        void updateTeamAttendance(TeamAttendanceDataBean data);
        void updateWeekData(List<PerformanceWeekBean> dataList);
        /**
         * Month weeks arrive as StatisticsWeekBean, while updateWeekData takes
         * PerformanceWeekBean.
         */
        void weekOfMonthCallback(List<StatisticsWeekBean> dataList);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * 获取团队出勤数据
         */
         void teamAttendanceData(String startTime, String endTime, String deptId);

        /**
         * 获取周数据
         */
        void getWeekData();

        /**
         * 获取月数据
         */
        void getMonthWeekList(String date,String yearMonth);
    }


}
