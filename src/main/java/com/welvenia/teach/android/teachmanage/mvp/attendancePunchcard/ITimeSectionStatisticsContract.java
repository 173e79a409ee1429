/*
 * Feeds a time-section statistics screen. It covers school statistics for a date range, term and
 * week periods, and a department detail. Most presenter methods return void and answer through the
 * view. getSortDataList is the only presenter method in these contracts that returns its result
 * directly: it sorts a DepartStatisticsItemBean list by a type and position.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.DepartStatisticsItemBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SchoolStDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SchoolStatisticsResultBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsWeekBean;

import java.util.List;

public interface ITimeSectionStatisticsContract {

    interface View extends BaseContract.BaseView {
        /**
         * Receives the whole SchoolStatisticsResultBean for the requested range; department detail
         * arrives through schoolStatisticsDetailCallback instead.
         */
        void updateStatisticsVIew(SchoolStatisticsResultBean data);
        /**
         * 学期和月份数据列表
         */
        void termDataCallback(List<StatisticsWeekBean> data);
        /**
         * 周数据列表
         */
        void weekDataCallback(List<StatisticsWeekBean> data);
        /**
         * 无学期月份数据
         */
        void noTermDataCallback();
        /**
         * 全校考勤统计-部门明细
         */
        void schoolStatisticsDetailCallback(SchoolStDetailBean data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Takes a position int besides the date range and type; getSortDataList also takes a type
         * and a position.
         */
        void getSchoolAttendanceStatistics(String startDate, String endDate,String type,int position);
        /**
         * 获取学期数据列表
         */
        void getTermDataList();
        /**
         * 获取周数据列表
         */
        void getWeekList(String termId, String month);
        /**
         * 全校考勤统计-部门明细
         */
        void getSchoolStatisticsDetail(int lastId,String type, String deptParentId,String startDate, String endDate);
        /**
         * 排序
         */
        List<DepartStatisticsItemBean> getSortDataList(List<DepartStatisticsItemBean> dataList, int type, int position);
    }
}
