/*
 * Serializable user row with eight strings and an int type. Only type and reason have setters, so
 * they are the only fields callers can change through this API. pname, realname, img, userid,
 * childuserid, classid and pid are read-only here. MeetingUsersBean and MtUserClassBean both hold
 * lists of these rows.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean;

import java.io.Serializable;

public class MtUserBean implements Serializable {
    private String pname;
    private String realname;
    private String img;
    private int type;
    private String reason;
    private String userid;
    private String childuserid;
    private String classid;
    private String pid;

    public String getPname() {
        return pname;
    }

    public String getRealname() {
        return realname;
    }

    public String getImg() {
        return img;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getUserid() {
        return userid;
    }

    public String getChilduserid() {
        return childuserid;
    }

    public String getClassid() {
        return classid;
    }

    public String getPid() {
        return pid;
    }
}
