/*
 * Serializable attendance entry with aid, title, starttime, endtime, time and an int state. title
 * is a public field with no accessors; the other fields go through plain get/set pairs.
 */
package com.welvenia.teach.android.teachmanage.Model.AttRecord;

import java.io.Serializable;

public class Attendance implements Serializable {
    private String aid;
    /**
     * title is read and written directly, so it has no setter logic.
     */
    public String title;
    private String starttime;
    private String endtime;
    private String time;
    /**
     * state reads 0 until set, and no range is checked.
     */
    private int state;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
