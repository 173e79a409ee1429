/*
 * Event object for the statistics analysis screen, holding a target fragment name, time type,
 * year, exam time bean and sort flag. Unlike the sort events it has getters only, so its fields
 * cannot be reassigned after the constructor. The timeBean it points to is the caller's object,
 * not a copy.
 */
package com.welvenia.homeschool.mvp.result_entering.eventbus;

import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringGetTimeBean;
import com.welvenia.homeschool.mvp.result_entering.view.fragment.timetype.SemesterFragment;

/**
 * 成绩录入-统计分析
 */
public class ResultEnteringStatisticsTypeEventBus {
    /**
     * Defaults to SemesterFragment's canonical name until the constructor replaces it.
     */
    private String fragmentName = SemesterFragment.class.getCanonicalName();
    private int timeType; //时间类型 学期、月考、期中期末
    private String year; //年份
    private ResultEnteringGetTimeBean timeBean; //学期考试信息
    private boolean sort;

    public ResultEnteringStatisticsTypeEventBus(String fragmentName, int timeType, String year, ResultEnteringGetTimeBean timeBean, boolean sort) {
        this.fragmentName = fragmentName;
        this.timeType = timeType;
        this.year = year;
        this.timeBean = timeBean;
        this.sort = sort;
    }

    public String getFragmentName() {
        return fragmentName;
    }

    public int getTimeType() {
        return timeType;
    }

    public String getYear() {
        return year;
    }

    public ResultEnteringGetTimeBean getTimeBean() {
        return timeBean;
    }

    public boolean isSort() {
        return sort;
    }
}
