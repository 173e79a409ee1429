/*
 * Holds two integers, count and state, read and written through plain accessors; both read 0 until
 * set.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

public class CheckGroupUserBean implements Serializable {
    private int count;
    private int state;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
