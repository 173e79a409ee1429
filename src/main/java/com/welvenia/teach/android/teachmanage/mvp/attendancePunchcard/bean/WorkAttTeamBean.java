/*
 * Holds a team's clock-in summary as plain accessor-backed fields; every value is stored as given,
 * so the rate string is not recomputed from checknum and total, and missnum is not derived either.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的团队
 */
public class WorkAttTeamBean implements Serializable {

    /**
     * The counts default to 0 when unset, and the rate and lists to null.
     */
    private int total;   //应打卡数
    private int checknum; //已打卡数
    private int missnum;  //未完成打卡数
    private String rate;   //打卡率
    /**
     * The two lists use their own item types, MissesAttdTeamBean and CheckinTeamBean, separate
     * from the personal-summary beans.
     */
    private List<MissesAttdTeamBean> misses;   //未完成打卡列表
    private List<CheckinTeamBean> checkins;  //已打卡列表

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

    public List<MissesAttdTeamBean> getMisses() {
        return misses;
    }

    public void setMisses(List<MissesAttdTeamBean> misses) {
        this.misses = misses;
    }

    public List<CheckinTeamBean> getCheckins() {
        return checkins;
    }

    public void setCheckins(List<CheckinTeamBean> checkins) {
        this.checkins = checkins;
    }
}
