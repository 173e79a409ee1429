/*
 * Serializable holder of four int arrays of attendance counts: acutalAttendance, late or early
 * leave, truancy and leave. Each getter hands back the stored array itself, so element changes a
 * caller makes show up in this object. Any array left unset reads as null.
 */
package com.welvenia.teach.android.teachmanage.Model.AttRecord;

import java.io.Serializable;

/**
 * Describe:日数据统计bean
 */
public class AttendContrast implements Serializable{
   public int[] acutalAttendance;

    public int[] getAcutalattendance() {
        return acutalAttendance;
    }

    /**
    * Describe:迟到早退统计数组
    **/
   public int[] lateLeaveEarly;

    public int[] getLateLeaveEarly() {
        return lateLeaveEarly;
    }

    public void setLateLeaveEarly(int[] lateLeaveEarly) {
        this.lateLeaveEarly = lateLeaveEarly;
    }

    /**
     * Describe:旷课统计
     **/
    public int[] truant;

    public int[] getTruant() {
        return truant;
    }

    public void setTruant(int[] truant) {
        this.truant = truant;
    }

    /**
     * Describe:请假统计
     **/
    public int[] normalLeave;

    public int[] getNormalLeave() {
        return normalLeave;
    }

    public void setNormalLeave(int[] normalLeave) {
        this.normalLeave = normalLeave;
    }
}
