/*
 * Serializable read summary with int counts readnum and noreadnum and a list of ReadItemBean rows.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean;

import java.util.List;
import java.io.Serializable;

/**
 * Read counts and readers of a bulletin.
 */
public class PublicityReadData implements Serializable {
    /**
     * Unlike MoreReadData, these counts are ints, so an unset value reads as 0 rather than null.
     */
    private int readnum;
    private int noreadnum;
    private List<ReadItemBean> data;

    public int getReadnum() {
        return readnum;
    }

    public void setReadnum(int readnum) {
        this.readnum = readnum;
    }

    public int getNoreadnum() {
        return noreadnum;
    }

    public void setNoreadnum(int noreadnum) {
        this.noreadnum = noreadnum;
    }

    public List<ReadItemBean> getData() {
        return data;
    }

    public void setData(List<ReadItemBean> data) {
        this.data = data;
    }
}
