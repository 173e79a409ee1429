/*
 * Represents one entry of a week list: a week label, a date string, an int state and a check flag.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

/** Attendance data: WeekAttendanceBean. */
public class WeekAttendanceBean implements Serializable {
    private boolean check;
    private String date;
    private int state;
    private String week;

    public WeekAttendanceBean() {
    }

    /**
     * Sets only week, leaving date null, state 0 and check false until the setters fill them.
     */
    public WeekAttendanceBean(String week) {
        this.week = week;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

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

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
