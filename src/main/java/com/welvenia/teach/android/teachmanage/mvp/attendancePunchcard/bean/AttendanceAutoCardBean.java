/*
 * Holds two numbered pairs of integer switch and integer time, with plain accessors.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

public class AttendanceAutoCardBean implements Serializable {
    private int auto1;
    /**
     * Unlike the notification beans, the times here are ints rather than strings, so a value
     * carried between them must be converted; unset fields read as 0.
     */
    private int atime1;
    private int auto2;
    private int atime2;

    public int getAuto1() {
        return auto1;
    }

    public void setAuto1(int auto1) {
        this.auto1 = auto1;
    }

    public int getAtime1() {
        return atime1;
    }

    public void setAtime1(int atime1) {
        this.atime1 = atime1;
    }

    public int getAuto2() {
        return auto2;
    }

    public void setAuto2(int auto2) {
        this.auto2 = auto2;
    }

    public int getAtime2() {
        return atime2;
    }

    public void setAtime2(int atime2) {
        this.atime2 = atime2;
    }
}
