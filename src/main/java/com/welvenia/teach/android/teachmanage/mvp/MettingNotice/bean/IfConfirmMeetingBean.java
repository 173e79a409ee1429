/*
 * Serializable record of one person's meeting confirmation: image, real name, an int type, reason,
 * state text, user id and time. It has no setters, so values arrive only through reflection-based
 * parsing or deserialization.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean;

import java.io.Serializable;

public class IfConfirmMeetingBean implements Serializable {
    private String img;
    private String realname;
    private int type;
    private String reason;
    private String stateStr;
    private String userid;
    private String time;

    public String getImg() {
        return img;
    }

    public String getRealname() {
        return realname;
    }

    public int getType() {
        return type;
    }

    public String getReason() {
        return reason;
    }

    public String getStateStr() {
        return stateStr;
    }

    public String getUserid() {
        return userid;
    }

    public String getTime() {
        return time;
    }
}
