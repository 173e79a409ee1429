/*
 * Serializable daily statistics: an attendance rate plus truancy, leave and late-or-early counts,
 * all defaulting to zero, with a helper that renders the rate as text.
 */
package com.welvenia.teach.android.teachmanage.Model.AttRecord;

import java.io.Serializable;
import java.text.DecimalFormat;

/**
 * Describe:日数据统计bean
 */
public class DataStat implements Serializable{
   /* "truant": 123,   //旷课
            "normalLeave": 123,   //请假
            "lateLeaveEarly": 123 ,//迟到早退。*/
    public double attendanceRate;

    public double getAttendanceRate() {
        return attendanceRate;
    }

    public void setAttendanceRate(double attendanceRate) {
        this.attendanceRate = attendanceRate;
    }
    /**
     * Formats the rate with exactly two decimals, using DecimalFormat's default half-even rounding
     * and the default locale's decimal separator, e.g. 95.456 gives "95.46", 0.125 gives "0.12"
     * and 0 gives "0.00".
     */
    public  String getAttendanceRateNum(){
       DecimalFormat df   = new DecimalFormat("0.00");
       String value   = df.format(attendanceRate);
       return value;
   }

    /**
    * Describe:迟到早退统计数据
    **/
   public int lateLeaveEarly;

    public int getLateLeaveEarly() {
        return lateLeaveEarly;
    }

    public void setLateLeaveEarly(int lateLeaveEarly) {
        this.lateLeaveEarly = lateLeaveEarly;
    }

    /**
     * Describe:旷课统计数据
     **/
    public int truant;

    public int getTruant() {
        return truant;
    }

    public void setTruant(int truant) {
        this.truant = truant;
    }

    /**
     * Describe:请假统计数据
     **/
    public int normalLeave;

    public int getNormalLeave() {
        return normalLeave;
    }

    public void setNormalLeave(int normalLeave) {
        this.normalLeave = normalLeave;
    }
}
