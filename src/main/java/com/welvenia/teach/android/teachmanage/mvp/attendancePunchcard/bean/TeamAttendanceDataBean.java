/*
 * Holds a department's attendance summary: three integer counts, a rate string, and three lists of
 * check-in and miss entries, all behind plain accessors. The bean keeps no link between the counts
 * and the lists, and none among total, checknum and missnum, so each value is exactly what was
 * set.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

//部门考勤详细信息
public class TeamAttendanceDataBean implements Serializable {

    /**
     * Integer counts default to 0 when never set, unlike the rate and the lists, which default to
     * null.
     */
    private int total;
    private int checknum;
    private int missnum;
    private String rate;
    /**
     * checklist and misses share the TeamAttdCheckBean type, while checkins uses
     * TeamDepCheckinBean.
     */
    private List<TeamAttdCheckBean> checklist;
    private List<TeamAttdCheckBean> misses;
    private List<TeamDepCheckinBean> checkins;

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

    public List<TeamAttdCheckBean> getChecklist() {
        return checklist;
    }

    public void setChecklist(List<TeamAttdCheckBean> checklist) {
        this.checklist = checklist;
    }

    public List<TeamAttdCheckBean> getMisses() {
        return misses;
    }

    public void setMisses(List<TeamAttdCheckBean> misses) {
        this.misses = misses;
    }

    public List<TeamDepCheckinBean> getCheckins() {
        return checkins;
    }

    public void setCheckins(List<TeamDepCheckinBean> checkins) {
        this.checkins = checkins;
    }
}
