/*
 * Stores a time string and an int type side by side, with no link or check between them. Because
 * type is a primitive int, an unset type reads as 0.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

/** Attendance data: StatisticsExtraBean. */
public class StatisticsExtraBean implements Serializable {
    private String time;
    private int type;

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
