/*
 * Pairs an integer snum with an integer state, buildable empty or in one call.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

/** Attendance data: MyAttStatisticsItemChildBean. */
public class MyAttStatisticsItemChildBean implements Serializable {
    private int snum;
    private int state;

    /**
     * Leaves both values at 0.
     */
    public MyAttStatisticsItemChildBean() {
    }

    /**
     * Takes snum first and state second; both are ints, so swapped arguments still compile.
     */
    public MyAttStatisticsItemChildBean(int snum, int state) {
        this.snum = snum;
        this.state = state;
    }

    public int getSnum() {
        return snum;
    }

    public void setSnum(int snum) {
        this.snum = snum;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
