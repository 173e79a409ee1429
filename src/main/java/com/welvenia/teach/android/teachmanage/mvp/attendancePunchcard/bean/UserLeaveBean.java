/*
 * Records one leave entry as three Strings: an aid, a time and a type, stored unchanged.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

/** Attendance data: UserLeaveBean. */
public class UserLeaveBean implements Serializable {
    private String aid;
    private String time;
    /**
     * type is a String here, unlike the int type in sibling beans, so it must be compared with
     * equals.
     */
    private String type;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
