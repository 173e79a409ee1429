/*
 * Serializable set of one dormitory group's occupancy figures, all held as Strings with getters
 * and setters. The sample above lists only four of the eight fields, and any field that was never
 * set stays null. Probabilities arrive as decimal text, and nothing here rounds, parses or checks
 * them.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import java.io.Serializable;

public class LivingDormitoryDataItemitem implements Serializable {
    /**
     * checkingInPerson : 35
     * emptyProbability : 1
     * checkInProbability : 0.90237213
     * dormitoryCheckIn : 1
     */

    /**
     * 已入住人数
     */
    private String checkingInPerson;
    /**
     * 空床概率
     */
    private String emptyProbability;
    /**
     * 宿舍人数
     */
    private String dormitoryCount;
    /**
     * 入住概率
     */
    private String checkInProbability;
    /**
     * 是否开通系统住宿
     */
    private String dormitoryCheckIn;
    /**
     * 总床等
     */
    private String bedTotal;
    /**
     * 已入住床等
     */
    private String checkingInBed;
    /**
     * 未入住
     */
    private String noCheckingIn;

    /**
     * bedTotal, checkingInBed and noCheckingIn are set separately and are never reconciled with
     * each other here.
     */
    public String getBedTotal() {
        return bedTotal;
    }

    public void setBedTotal(String bedTotal) {
        this.bedTotal = bedTotal;
    }

    public String getCheckingInBed() {
        return checkingInBed;
    }

    public void setCheckingInBed(String checkingInBed) {
        this.checkingInBed = checkingInBed;
    }

    public String getNoCheckingIn() {
        return noCheckingIn;
    }

    public void setNoCheckingIn(String noCheckingIn) {
        this.noCheckingIn = noCheckingIn;
    }

    /**
     * This flag is carried as text, as the sample's value shows, so compare it as a String rather
     * than as a boolean.
     */
    public String getDormitoryCheckIn() {
        return dormitoryCheckIn;
    }

    public void setDormitoryCheckIn(String dormitoryCheckIn) {
        this.dormitoryCheckIn = dormitoryCheckIn;
    }

    public String getCheckingInPerson() {
        return checkingInPerson;
    }

    public void setCheckingInPerson(String checkingInPerson) {
        this.checkingInPerson = checkingInPerson;
    }

    /**
     * The probability is returned as the raw string that was stored, so any rounding or percentage
     * display is up to the caller.
     */
    public String getEmptyProbability() {
        return emptyProbability;
    }

    public void setEmptyProbability(String emptyProbability) {
        this.emptyProbability = emptyProbability;
    }

    /**
     * dormitoryCount is absent from the sample and stays null unless set.
     */
    public String getDormitoryCount() {
        return dormitoryCount;
    }

    public void setDormitoryCount(String dormitoryCount) {
        this.dormitoryCount = dormitoryCount;
    }

    /**
     * Returned unrounded, with all the decimal places in the sample's value, so callers format it
     * before display.
     */
    public String getCheckInProbability() {
        return checkInProbability;
    }

    public void setCheckInProbability(String checkInProbability) {
        this.checkInProbability = checkInProbability;
    }
}
