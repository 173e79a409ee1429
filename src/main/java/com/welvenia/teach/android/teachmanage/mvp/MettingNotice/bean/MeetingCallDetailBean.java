/*
 * Serializable record of one person's entry in a meeting call detail. It holds name, pname, the
 * int codes type and stype, two reason texts, state text, image, user id and pid. Most fields have
 * getters and setters, but stateStr, img and pid have getters only, so code can edit the others
 * after parsing while those three keep their parsed values.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean;

import java.io.Serializable;

public class MeetingCallDetailBean implements Serializable {
    private String realname;
    private String pname;
    /**
     * type and stype are primitive ints, so a value never set reads as 0 rather than null.
     */
    private int type;
    private int stype;
    private String noAttendReason;
    private String reason;
    private String stateStr;
    private String img;
    private String userid;
    private String pid;

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public String getNoAttendReason() {
        return noAttendReason;
    }

    public void setNoAttendReason(String noAttendReason) {
        this.noAttendReason = noAttendReason;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getStateStr() {
        return stateStr;
    }

    public String getImg() {
        return img;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getPid() {
        return pid;
    }
}
