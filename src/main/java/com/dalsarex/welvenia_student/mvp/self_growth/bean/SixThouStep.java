/*
 * Carries five String values (time, monthFinishCount, dayCount, msg and steps) behind plain
 * accessors. Counts are not parsed here, so callers convert them themselves and must handle null,
 * which every field holds until it is set.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.bean;

import java.io.Serializable;

public class SixThouStep implements Serializable {
    private String time;
    /**
     * Kept as text like the other counts, so an empty or non-numeric value reaches the caller
     * unchanged.
     */
    private String monthFinishCount;
    private String dayCount;
    private String msg;
    private String steps;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMonthFinishCount() {
        return monthFinishCount;
    }

    public void setMonthFinishCount(String monthFinishCount) {
        this.monthFinishCount = monthFinishCount;
    }

    public String getDayCount() {
        return dayCount;
    }

    public void setDayCount(String dayCount) {
        this.dayCount = dayCount;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSteps() {
        return steps;
    }

    public void setSteps(String steps) {
        this.steps = steps;
    }
}
