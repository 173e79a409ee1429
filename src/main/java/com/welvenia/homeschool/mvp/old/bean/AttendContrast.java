/*
 * Four int arrays of attendance figures: actual attendance, late or early leave, truancy and
 * normal leave.
 */
package com.welvenia.homeschool.mvp.old.bean;

import java.io.Serializable;

public class AttendContrast implements Serializable {
    /**
     * The getters and setters hand back and store the arrays themselves, so writes through a
     * returned array change this object; actual attendance has no setter, only its public field.
     */
    public int[] getAcutalattendance() {
        return acutalAttendance;
    }

    public int[] acutalAttendance;
    public int[] lateLeaveEarly;
    public int[] truant;
    public int[] normalLeave;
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
