/*
 * Serializable value holding a display string (timestr), a checked flag and an id (tid); the three
 * constructors let callers leave out every field or only tid, and an omitted tid stays null.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import java.io.Serializable;

public class TimeTabBean implements Serializable {
    private String timestr;
    private boolean isCheck;
    private String tid;

    public TimeTabBean() {
    }

    public TimeTabBean(String timestr, boolean isCheck) {
        this.timestr = timestr;
        this.isCheck = isCheck;
    }

    public TimeTabBean(String tid, String timestr, boolean isCheck) {
        this.tid = tid;
        this.timestr = timestr;
        this.isCheck = isCheck;
    }

    public String getTimestr() {
        return timestr;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * The flag is assigned directly, and nothing in this class keeps other tabs unchecked, so any
     * number of tabs can be checked at the same time.
     */
    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
