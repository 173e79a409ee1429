/*
 * Pairs a date string with an int state. The date is kept as given, without parsing, and because
 * state is a primitive, an unset state reads as 0.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

/** Attendance data: StateDateBean. */
public class StateDateBean implements Serializable {
    private String date;
    private int state;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
