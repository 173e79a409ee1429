/*
 * Holds one user's row with realname, userimg and userid strings plus two counts, checknum and
 * missnum.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

/** Attendance data: TeamAttdUserBean. */
public class TeamAttdUserBean implements Serializable {
    private String realname;
    private String userimg;
    /**
     * checknum is a String while missnum is an int, so only missnum can be used directly in
     * arithmetic. checknum must be parsed first, and missnum reads 0 when never set.
     */
    private String checknum;
    private int missnum;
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

    public String getChecknum() {
        return checknum;
    }

    public void setChecknum(String checknum) {
        this.checknum = checknum;
    }

    public int getMissnum() {
        return missnum;
    }

    public void setMissnum(int missnum) {
        this.missnum = missnum;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
