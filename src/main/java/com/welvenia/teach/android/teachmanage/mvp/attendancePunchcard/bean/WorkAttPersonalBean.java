/*
 * Holds one user's own attendance summary: an stype code, total, checked and missed counts, a rate
 * string, and lists of missed and completed check-ins, exposed through plain accessors with no
 * derived values.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的勤休信息
 */
public class WorkAttPersonalBean implements Serializable {

    /**
     * Integer fields default to 0 if never set, while rate and both lists default to null.
     */
    private int stype;
    private int total;
    private int checknum;
    private int missnum;
    private String rate;
    /**
     * Missed entries use MissesAttdBean and completed ones CheckinWorkBean, so the two lists
     * cannot hold each other's items.
     */
    private List<MissesAttdBean> misses;
    private List<CheckinWorkBean> checkins;

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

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

    public List<MissesAttdBean> getMisses() {
        return misses;
    }

    public void setMisses(List<MissesAttdBean> misses) {
        this.misses = misses;
    }

    public List<CheckinWorkBean> getCheckins() {
        return checkins;
    }

    public void setCheckins(List<CheckinWorkBean> checkins) {
        this.checkins = checkins;
    }
}
