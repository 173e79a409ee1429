/*
 * Serializable set of dormitory figures (bed totals, occupied and free beds, occupancy rates,
 * residents and dormitory count), each kept as a string with a plain getter and setter.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;

public class LivingDormitoryDataItemitem implements Serializable {
    /**
     * No field is computed from another here, so checkingInBed plus noCheckingIn is not forced to
     * equal bedTotal; each value is kept exactly as it was set.
     */
    private String bedTotal;           //床位总量
    private String checkingInBed;      //已入住床位
    private String noCheckingIn;     //未入住床位
    /**
     * Rate fields are strings too, so any percent sign or decimal formatting comes with the value
     * and is not applied by this class.
     */
    private String dormitoryCheckIn;     //宿舍入住率
    private String checkingInPerson;     //入住人员
    private String emptyProbability;     //为空概率
    private String dormitoryCount;         //宿舍总数
    /**
     * Unset fields stay null, so a caller should check them before parsing or display.
     */
    private String checkInProbability;    //入住概率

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

    public String getEmptyProbability() {
        return emptyProbability;
    }

    public void setEmptyProbability(String emptyProbability) {
        this.emptyProbability = emptyProbability;
    }

    public String getDormitoryCount() {
        return dormitoryCount;
    }

    public void setDormitoryCount(String dormitoryCount) {
        this.dormitoryCount = dormitoryCount;
    }

    public String getCheckInProbability() {
        return checkInProbability;
    }

    public void setCheckInProbability(String checkInProbability) {
        this.checkInProbability = checkInProbability;
    }
}
