/*
 * Attendance summary: a rate as a double plus counts of late or early leave, truancy and normal
 * leave, each a public field with a getter and setter.
 */
package com.welvenia.homeschool.mvp.old.bean;

import java.io.Serializable;
import java.text.DecimalFormat;

public class DataStat implements Serializable {

    public double getAttendanceRate() {
        return attendanceRate;
    }

    public void setAttendanceRate(double attendanceRate) {
        this.attendanceRate = attendanceRate;
    }

    public String getAttendanceRateNum() {
        // Rounds to two decimals with DecimalFormat's default half-even mode and no percent
        // scaling; for example 0.956 gives "0.96", 95 gives "95.00" and 0.125 gives "0.12".
        return new DecimalFormat("0.00").format(attendanceRate);
    }

    public double attendanceRate;

    public int getLateLeaveEarly() {
        return lateLeaveEarly;
    }

    public void setLateLeaveEarly(int lateLeaveEarly) {
        this.lateLeaveEarly = lateLeaveEarly;
    }

    public int getTruant() {
        return truant;
    }

    public void setTruant(int truant) {
        this.truant = truant;
    }

    public int getNormalLeave() {
        return normalLeave;
    }

    public void setNormalLeave(int normalLeave) {
        this.normalLeave = normalLeave;
    }

    public int lateLeaveEarly;
    public int truant;
    public int normalLeave;
}
