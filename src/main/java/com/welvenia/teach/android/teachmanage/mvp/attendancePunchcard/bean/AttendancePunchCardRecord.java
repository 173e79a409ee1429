/*
 * One punch-card record: a time, the userid it belongs to and a content text, all as strings that
 * stay null until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

public class AttendancePunchCardRecord implements Serializable {
    /**
     * No parsing happens here; time is stored exactly as given.
     */
    private String time;
    private String userid;
    private String content;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
