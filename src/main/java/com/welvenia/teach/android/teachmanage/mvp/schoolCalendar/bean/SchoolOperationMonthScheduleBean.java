package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean;

import java.util.List;

/**
 * <pre>
 * desc   : 一个月的日程bean
 * </pre>
 */
public class SchoolOperationMonthScheduleBean {
    /**
     * Days in the order the calendar draws them.
     */
    public List<SchoolOperationMonthDayBean> days; // 日历数据-用来画日历
    public String termname; // 所属学期
}
