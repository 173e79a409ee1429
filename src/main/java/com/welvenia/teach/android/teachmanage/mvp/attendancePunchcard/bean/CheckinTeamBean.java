/*
 * Summarises one team's attendance: a dname, a checknum string, an int missnum, a rate string and
 * the list of its users.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

/** Attendance data: CheckinTeamBean. */
public class CheckinTeamBean implements Serializable {
    private String dname;
    /**
     * checknum and rate are strings while missnum is an int, so adding or comparing them needs
     * parsing first.
     */
    private String checknum;
    private int missnum;
    private String rate;
    /**
     * The users list is kept and returned by reference, null until set.
     */
    private List<TeamAttdUserBean> users;

    /** The department's name. */
    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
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

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public List<TeamAttdUserBean> getUsers() {
        return users;
    }

    public void setUsers(List<TeamAttdUserBean> users) {
        this.users = users;
    }
}
