/*
 * Groups two lists of PassDetailsItemlist, data and times, with an int status. Both lists share
 * one element type but are stored separately, and either stays null until set, so callers should
 * check before iterating.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.io.Serializable;
import java.util.List;

public class PassDetailsTimetable implements Serializable {
    private List<PassDetailsItemlist> data;
    private List<PassDetailsItemlist> times;
    private int status;

    public List<PassDetailsItemlist> getData() {
        return data;
    }

    public void setData(List<PassDetailsItemlist> data) {
        this.data = data;
    }

    public List<PassDetailsItemlist> getTimes() {
        return times;
    }

    public void setTimes(List<PassDetailsItemlist> times) {
        this.times = times;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
