/*
 * Carries the bulletin read-list reply as an integer total and one BulletinReadData payload, each
 * stored and returned through plain accessors with no checks.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.bean;

import com.welvenia.basic.mvp.common.bean.MajorBean;
import java.io.Serializable;
import java.util.List;

/**
 * Reply of the bulletin read list.
 */
public class BulletinReadResult implements Serializable {
    private int total;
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
