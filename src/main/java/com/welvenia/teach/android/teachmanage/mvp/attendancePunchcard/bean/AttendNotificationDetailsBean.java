/*
 * Holds the two numbered switch-and-time pairs plus two boolean flags, settAutoCard and
 * openNotify, all as plain serializable fields.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

public class AttendNotificationDetailsBean implements Serializable {
    /**
     * Pairs by suffix: auto1 goes with atime1 and auto2 with atime2; the integers default to 0 and
     * the time strings to null until set.
     */
    private int auto1;
    private int auto2;
    private String atime1;
    private String atime2;
    /**
     * Both flags default to false when the bean is built with its implicit no-argument constructor
     * and never set.
     */
    private boolean settAutoCard;
    private boolean openNotify;

    public int getAuto1() {
        return auto1;
    }

    public void setAuto1(int auto1) {
        this.auto1 = auto1;
    }

    public int getAuto2() {
        return auto2;
    }

    public void setAuto2(int auto2) {
        this.auto2 = auto2;
    }

    public String getAtime1() {
        return atime1;
    }

    public void setAtime1(String atime1) {
        this.atime1 = atime1;
    }

    public String getAtime2() {
        return atime2;
    }

    public void setAtime2(String atime2) {
        this.atime2 = atime2;
    }

    public boolean isSettAutoCard() {
        return settAutoCard;
    }

    public void setSettAutoCard(boolean settAutoCard) {
        this.settAutoCard = settAutoCard;
    }

    public boolean isOpenNotify() {
        return openNotify;
    }

    public void setOpenNotify(boolean openNotify) {
        this.openNotify = openNotify;
    }
}
