package com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean;

import java.io.Serializable;

/**
 * A time span of a week or month picker: start, end and the text shown.
 */
public class Stu_TimeBean implements Serializable {
    /**
     * Both bounds are kept as text and stay null until set. Parse them before comparing them as
     * dates.
     */
    private String startTime;
    private String endTime;
    private String showStr;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getShowStr() {
        return showStr;
    }

    public void setShowStr(String showStr) {
        this.showStr = showStr;
    }
}
