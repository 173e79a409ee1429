/*
 * Serializable statistics holder with a double rate and three int counts; the rate is also offered
 * as fixed two-decimal text.
 */
package com.dalsarex.welvenia_student.Model.AttRecord;

import java.io.Serializable;
import java.text.DecimalFormat;

public class DataStat implements Serializable{
    public double attendanceRate;
    public int lateLeaveEarly;
    public int truant;
    public int normalLeave;

    public double getAttendanceRate() {
        return attendanceRate;
    }

    public void setAttendanceRate(double attendanceRate) {
        this.attendanceRate = attendanceRate;
    }

    /**
     * DecimalFormat "0.00" keeps two decimals and at least one integer digit, e.g. 0.5 gives 0.50
     * and 95.456 gives 95.46; the value is not scaled, and the decimal separator follows the
     * default locale.
     */
    public String getAttendanceRateNum() {
        return new DecimalFormat("0.00").format(attendanceRate);
    }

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
}
