/*
 * Serializable holder of four private int counters exposed through getters and setters. Nothing
 * validates or relates them to each other, so each stays 0 until it is set.
 */
package com.dalsarex.welvenia.UI.SelfGrowth.bean;

import java.io.Serializable;

public class UpdataWalk implements Serializable{

    private int TodaySchoolReachCount;          //今日已达校园数量
    private int CurrentMonthReachCount;         //本月累计已达校园
    private int TodaySteps;                     //今日总步数
    private int totalPerson;                    //参与总人数

    public int getTodaySchoolReachCount() {
        return TodaySchoolReachCount;
    }

    /**
     * The field starts with a capital letter and the parameter does not, so the assignment needs
     * no this prefix. Renaming the field to match the parameter would make this line assign the
     * parameter to itself and leave the field unset.
     */
    public void setTodaySchoolReachCount(int todaySchoolReachCount) {
        TodaySchoolReachCount = todaySchoolReachCount;
    }

    public int getCurrentMonthReachCount() {
        return CurrentMonthReachCount;
    }

    public void setCurrentMonthReachCount(int currentMonthReachCount) {
        CurrentMonthReachCount = currentMonthReachCount;
    }

    public int getTodaySteps() {
        return TodaySteps;
    }

    public void setTodaySteps(int todaySteps) {
        TodaySteps = todaySteps;
    }

    public int getTotalPerson() {
        return totalPerson;
    }

    public void setTotalPerson(int totalPerson) {
        this.totalPerson = totalPerson;
    }
}
