/*
 * Summarises one dname: checknum and missnum ints, a rate string, a check flag, and a list of
 * TeamUserAttdBean users.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

/** Attendance data: TeamDepCheckinBean. */
public class TeamDepCheckinBean implements Serializable {
    private int checknum;
    private int missnum;
    /**
     * rate is held as given text and is not computed from checknum and missnum, so the three
     * values can disagree if only some of them are updated.
     */
    private String rate;
    private List<TeamUserAttdBean> users;
    /**
     * check is a primitive boolean, so it is false on a new bean until setCheck(true) is called.
     */
    private boolean check;
    private String dname;

    public int getChecknum() {
        return checknum;
    }

    public void setChecknum(int checknum) {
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

    public List<TeamUserAttdBean> getUsers() {
        return users;
    }

    public void setUsers(List<TeamUserAttdBean> users) {
        this.users = users;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }
}
