/*
 * Holds four int arrays for one attendance comparison, carried by AttendContrastBean: actual
 * attendance, late or early leave, truancy and normal leave. The getters return the array
 * references themselves, so changing an element changes this object.
 */
package com.welvenia.teach.android.course.Model.AttRecord;

import java.io.Serializable;

public class AttendContrast implements Serializable {
    public int[] acutalAttendance;    //实到率
    public int[] lateLeaveEarly;     // 迟到早退
    public int[] truant;            // 	旷课
    public int[] normalLeave;      //	正常请假

    /**
     * Unlike the other three arrays this one has no setter, so apart from deserialization it can
     * only be filled through the public field.
     */
    public int[] getAcutalattendance() {
        return acutalAttendance;
    }

    public int[] getLateLeaveEarly() {
        return lateLeaveEarly;
    }

    public void setLateLeaveEarly(int[] lateLeaveEarly) {
        this.lateLeaveEarly = lateLeaveEarly;
    }

    public int[] getTruant() {
        return truant;
    }

    public void setTruant(int[] truant) {
        this.truant = truant;
    }

    public int[] getNormalLeave() {
        return normalLeave;
    }

    public void setNormalLeave(int[] normalLeave) {
        this.normalLeave = normalLeave;
    }

}
