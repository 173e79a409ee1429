/*
 * Holds step figures for a student and their school: today's step count, how many students reached
 * the school's step target today and so far this month, and the school's total number of students.
 * Each field is a plain int behind a getter and setter, and the capitalised fields have accessors
 * with the usual lowercase names.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.bean;

import java.io.Serializable;

public class UpdataWalk implements Serializable {

    /*当日完成学校同步步数达标人数*/
    private int TodaySchoolReachCount;

    /*本月累计完成学校同步步数达标人数*/
    private int CurrentMonthReachCount;

    /*今日步数*/
    private int TodaySteps;

    /*学校 总人数*/
    private int totalPerson;

    public int getTodaySchoolReachCount() {
        return TodaySchoolReachCount;
    }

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
