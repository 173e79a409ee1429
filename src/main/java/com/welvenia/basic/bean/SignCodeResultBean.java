package com.welvenia.basic.bean;

import java.io.Serializable;

/**
 * The result of scanning a meeting sign-in code: the meeting, its theme and time, and who signed
 * in (realname, img).
 */
public class SignCodeResultBean implements Serializable {
    private String meetingId;
    private String theme;
    /**
     * time is kept as the text it was given and is not parsed, so its format is whatever was set.
     */
    private String time;
    /**
     * realname and img describe the person who signed in, not the meeting.
     */
    private String realname;
    private String img;

    public String getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
