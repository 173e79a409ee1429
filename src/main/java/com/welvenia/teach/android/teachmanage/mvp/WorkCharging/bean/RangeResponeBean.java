/*
 * Wraps a settable int status and a list of RangeUser rows; data stays null, not empty, when never
 * set, so iterating code must check it first.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.util.List;

import java.io.Serializable;

public class RangeResponeBean implements Serializable {
    private int status;
    private List<RangeUser> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<RangeUser> getData() {
        return data;
    }

    public void setData(List<RangeUser> data) {
        this.data = data;
    }
}
