/*
 * Carries one entry of a statistics detail list: a date, the st and sp strings, a time string and
 * an int type. The fields are independent, and no accessor checks or converts them.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

/** Attendance data: SpstTypeBean. */
public class SpstTypeBean implements Serializable {
    private String date;
    private String st;
    private String sp;
    private String time;
    /**
     * Because type is a primitive int, it reads 0 when never set, so an explicit 0 cannot be told
     * apart from a missing value.
     */
    private int type;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSt() {
        return st;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public String getSp() {
        return sp;
    }

    public void setSp(String sp) {
        this.sp = sp;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
