package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean;

import java.io.Serializable;

/**
 * Reply of the read list of a notice/charge: total readers and the read data (counts and rows).
 */
public class BulletinReadResult implements Serializable {
    /**
     * total sits beside data, not inside it, and it reads 0 when the reply has none.
     */
    private int total;
    /**
     * This is null when the reply has no data object.
     */
    private BulletinReadData data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public BulletinReadData getData() {
        return data;
    }

    public void setData(BulletinReadData data) {
        this.data = data;
    }
}
