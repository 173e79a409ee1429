/*
 * Serializable holder for one schedule entry: start and end times, day and week as text, a value,
 * a check state and three ints named currentY, currentM and currentW, with only getters and
 * setters.
 */
package com.dalsarex.welvenia_student.mvp.schedule.bean;

import java.io.Serializable;

public class ScheduleBean implements Serializable {
    /**
     * Times stay text; comparing or ordering them requires parsing by the caller, since nothing
     * here checks their format or that start precedes end.
     */
    private String startTime;
    private String value;
    /**
     * An int that reads 0 when never set, so 0 can't be told apart from an unset state here.
     */
    private int checkState;
    private String day;
    private String week;
    private String endTime;
    private int currentY;
    private int currentM;
    private int currentW;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getCurrentY() {
        return currentY;
    }

    public void setCurrentY(int currentY) {
        this.currentY = currentY;
    }

    public int getCurrentM() {
        return currentM;
    }

    public void setCurrentM(int currentM) {
        this.currentM = currentM;
    }

    public int getCurrentW() {
        return currentW;
    }

    public void setCurrentW(int currentW) {
        this.currentW = currentW;
    }
}
