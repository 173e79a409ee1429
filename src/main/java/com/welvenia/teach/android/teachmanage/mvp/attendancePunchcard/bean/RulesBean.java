/*
 * Describes one shift rule: name, sid, hour and week strings, and a list of time strings.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

/** Attendance data: RulesBean. */
public class RulesBean implements Serializable {
    /**
     * hour and week are plain strings; no parsing or range check happens in this class.
     */
    private String hour;
    private String name;
    private String sid;
    /**
     * The timestr setter keeps the caller's list reference, so later changes to that list show
     * through getTimestr.
     */
    private List<String> timestr;
    private String week;

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public List<String> getTimestr() {
        return timestr;
    }

    public void setTimestr(List<String> timestr) {
        this.timestr = timestr;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
