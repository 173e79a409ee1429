/*
 * Mutable serializable bean of four independent values: a boolean checkIn, an int date, a String
 * week and an int sign. Each setter stores its argument as given, with no checks. Unset fields
 * keep the Java defaults: false, 0 and null.
 */
package com.dalsarex.welvenia_student.Model.SelfGrowth;

import java.io.Serializable;

public class WeekCheckIn implements Serializable {
    private boolean checkIn;
    private int date;
    private String week;
    private int sign;

    public boolean isCheckIn() {
        return checkIn;
    }

    public void setCheckIn(boolean checkIn) {
        this.checkIn = checkIn;
    }

    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

}
