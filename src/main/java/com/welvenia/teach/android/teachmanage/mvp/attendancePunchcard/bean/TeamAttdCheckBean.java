/*
 * Holds one check-in row made of five Strings: realname, userimg, dname, state and userid, all
 * stored unchanged.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

/** Attendance data: TeamAttdCheckBean. */
public class TeamAttdCheckBean implements Serializable {
    private String realname;
    private String userimg;
    private String dname;
    /**
     * state is a String rather than an int, so it is compared as text: a caller testing it must
     * use equals, and it is null until set.
     */
    private String state;
    private String userid;

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
