/*
 * Connects the personal punch screen with its presenter. The presenter loads one punch detail for
 * a date, status counts over a time range, week data and the weeks of a month. The view receives
 * each result through a callback, since every presenter method returns void.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.PerformanceWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendanceStateDataBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.PushCardDetailsDataBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsWeekBean;

import java.util.List;

/**
 * Describe:考勤打卡-我的
 */
public interface IMyAttendanceContract {


    interface View extends BaseContract.BaseView {

        /**
         * Gets the full PushCardDetailsDataBean for the punch detail request.
         */
        void setAttendanceCheckinDetail(PushCardDetailsDataBean data);

        /**
         * Week data comes as PerformanceWeekBean here, while weekOfMonthCallback takes
         * StatisticsWeekBean.
         */
        void weekDataCallback(List<PerformanceWeekBean> data);

        /**
         * initStateDataCallback and updateWeekView both take AttendanceStateDataBean, so two
         * separate paths deliver the same state bean.
         */
        void initStateDataCallback(AttendanceStateDataBean data);

        void updateWeekView(AttendanceStateDataBean data);

        void weekOfMonthCallback(List<StatisticsWeekBean> data);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * 考勤打卡详情
         */
        void atendanceCheckinDetail(String date, String checkinId, String attdType);

        /**
         * 考勤状态统计
         */
         void attendanceStatedata(String startTime, String endTime, String attdType,String typeCode);

        /**
         * 获取周数据
         */
        void getWeekData();

        /**
         * 获取月数据
         */
        void getMonthWeekList(String yearMonth,String startDate);

         /**
          * Takes endTime before startTime, the reverse of the start-then-end order in
          * attendanceStatedata.
          */
         void initStateData(String dateTime,String dateType,String endTime,String startTime);
    }
}
