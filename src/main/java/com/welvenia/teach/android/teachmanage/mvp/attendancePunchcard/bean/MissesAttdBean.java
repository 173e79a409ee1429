/*
 * One missed attendance: a target string and a time string, both null until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

/** Attendance data: MissesAttdBean. */
public class MissesAttdBean implements Serializable {
    private String target;
    /**
     * time is text; this class does no parsing or formatting of it.
     */
    private String time;

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
