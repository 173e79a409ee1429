/*
 * Carries one response for the record view: seven integer counts plus the list of dated groups
 * that TimeLookRecordAdp draws, one row per element. It is a plain Serializable holder with no
 * logic. The counts are separate fields and are not computed from the list.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean;

import java.io.Serializable;
import java.util.List;

public class TimeLookRecordBaseBean implements Serializable {
    private int mcount;
    private int rcount;
    private int rlcount;
    private int scount;
    private int rwcount;
    private int rtcount;
    private int tcount;
    /**
     * Null until set. Each element becomes one adapter row, and getData returns this same list,
     * not a copy.
     */
    private List<TimeLookRecordBean> data;

    public int getRtcount() {
        return rtcount;
    }

    public void setRtcount(int rtcount) {
        this.rtcount = rtcount;
    }

    public int getTcount() {
        return tcount;
    }

    public void setTcount(int tcount) {
        this.tcount = tcount;
    }

    public int getRcount() {
        return rcount;
    }

    public void setRcount(int rcount) {
        this.rcount = rcount;
    }

    public int getScount() {
        return scount;
    }

    public void setScount(int scount) {
        this.scount = scount;
    }

    public int getRlcount() {
        return rlcount;
    }

    public void setRlcount(int rlcount) {
        this.rlcount = rlcount;
    }

    public int getMcount() {
        return mcount;
    }

    public void setMcount(int mcount) {
        this.mcount = mcount;
    }

    public int getRwcount() {
        return rwcount;
    }

    public void setRwcount(int rwcount) {
        this.rwcount = rwcount;
    }

    public List<TimeLookRecordBean> getData() {
        return data;
    }

    public void setData(List<TimeLookRecordBean> data) {
        this.data = data;
    }
}
