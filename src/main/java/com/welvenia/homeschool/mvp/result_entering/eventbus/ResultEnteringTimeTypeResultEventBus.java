/*
 * Event object that returns the outcome of a time selection: the fragment it is for, the chosen
 * time type, year and exam time bean, plus the list of all time beans. Everything is set in the
 * constructor; only allTimeBean can be replaced later, through its setter.
 */
package com.welvenia.homeschool.mvp.result_entering.eventbus;

import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringGetTimeBean;
import com.welvenia.homeschool.mvp.result_entering.view.fragment.timetype.SemesterFragment;

import java.util.List;

/**
 * 成绩录入-时间选择-信息回调
 */
public class ResultEnteringTimeTypeResultEventBus {
    private String fragmentName = SemesterFragment.class.getCanonicalName();
    private int timeType; //时间类型 学期、月考、期中期末
    private String year; //年份
    private ResultEnteringGetTimeBean timeBean; //学期考试信息
    /**
     * The list passed in is stored as is, so later changes to that list by the caller show through
     * getAllTimeBean.
     */
    private List<ResultEnteringGetTimeBean> allTimeBean;

    public ResultEnteringTimeTypeResultEventBus(String fragmentName, int timeType, String year, ResultEnteringGetTimeBean timeBean, List<ResultEnteringGetTimeBean> allTimeBean) {
        this.fragmentName = fragmentName;
        this.timeType = timeType;
        this.year = year;
        this.timeBean = timeBean;
        this.allTimeBean = allTimeBean;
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

    public List<ResultEnteringGetTimeBean> getAllTimeBean() {
        return allTimeBean;
    }

    public void setAllTimeBean(List<ResultEnteringGetTimeBean> allTimeBean) {
        this.allTimeBean = allTimeBean;
    }
}
