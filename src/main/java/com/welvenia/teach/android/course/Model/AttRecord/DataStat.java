/*
 * Holds one attendance summary carried by DataStatBean: a double attendance rate plus integer
 * counts of late or early leave, truancy and normal leave. Besides plain accessors it gives a text
 * form of the rate for display.
 */
package com.welvenia.teach.android.course.Model.AttRecord;

import java.io.Serializable;
import java.text.DecimalFormat;

public class DataStat implements Serializable {
    public double attendanceRate;  //出勤率
    public int lateLeaveEarly; //	迟到早退
    public int truant; //	旷课
    public int normalLeave;// 	正常请假

    public double getAttendanceRate() {
        return attendanceRate;
    }

    public void setAttendanceRate(double attendanceRate) {
        this.attendanceRate = attendanceRate;
    }

    //保留两位小数
    public String getAttendanceRateNum() {
        // A new DecimalFormat is built on each call; the pattern forces at least one integer digit
        // and exactly two decimals, so 95.5 gives "95.50", 0.856 gives "0.86" and 0 gives "0.00",
        // with the decimal separator following the default locale.
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(attendanceRate);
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
