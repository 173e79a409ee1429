/*
 * Holds four int arrays as public fields with accessors; the getters return the stored arrays
 * themselves, not copies.
 */
package com.dalsarex.welvenia_student.Model.AttRecord;

import java.io.Serializable;

public class AttendContrast implements Serializable {
    public int[] acutalAttendance;
    public int[] lateLeaveEarly;
    public int[] truant;
    public int[] normalLeave;

    /**
     * acutalAttendance has no setter, so it is set only by assigning the public field directly.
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
