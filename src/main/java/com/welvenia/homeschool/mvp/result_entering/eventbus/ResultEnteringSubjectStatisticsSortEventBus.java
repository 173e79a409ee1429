/*
 * Event object for a subject-statistics sort request, holding the fragment it targets, a time
 * type, a year, the exam time bean and a sort flag. The constructor fills all five fields, and the
 * setters let any holder of the event change them afterwards. Two receivers of the same instance
 * can therefore see each other's changes.
 */
package com.welvenia.homeschool.mvp.result_entering.eventbus;

import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringGetTimeBean;
import com.welvenia.homeschool.mvp.result_entering.view.fragment.subject_statistical.GradeFragment;

public class ResultEnteringSubjectStatisticsSortEventBus {
    /**
     * The GradeFragment canonical name here is only the field's initial value; the constructor
     * assigns its fragmentName argument straight after, so callers choose the final value.
     */
    private String fragmentName = GradeFragment.class.getCanonicalName();
    private int timeType; //时间类型 学期、月考、期中期末
    private String year; //年份
    private ResultEnteringGetTimeBean timeBean; //学期考试信息
    private boolean sort;

    public ResultEnteringSubjectStatisticsSortEventBus(String fragmentName, int timeType, String year, ResultEnteringGetTimeBean timeBean, boolean sort) {
        this.fragmentName = fragmentName;
        this.timeType = timeType;
        this.year = year;
        this.timeBean = timeBean;
        this.sort = sort;
    }

    public String getFragmentName() {
        return fragmentName;
    }

    public void setFragmentName(String fragmentName) {
        this.fragmentName = fragmentName;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public ResultEnteringGetTimeBean getTimeBean() {
        return timeBean;
    }

    public void setTimeBean(ResultEnteringGetTimeBean timeBean) {
        this.timeBean = timeBean;
    }

    public boolean isSort() {
        return sort;
    }

    public void setSort(boolean sort) {
        this.sort = sort;
    }
}
