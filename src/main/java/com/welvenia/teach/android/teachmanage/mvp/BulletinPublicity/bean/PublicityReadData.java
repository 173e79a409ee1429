package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean;

import java.io.Serializable;

/**
 * Read counts and readers of a bulletin.
 */
public class PublicityReadData implements Serializable {
    private int readnum;
    private int noreadnum;
    private BulletinDetailData data;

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

    public BulletinDetailData getData() {
        return data;
    }

    public void setData(BulletinDetailData data) {
        this.data = data;
    }
}
