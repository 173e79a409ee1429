/*
 * Holds one row as the strings sp and st. It reports a fixed item type, the same for every row, so
 * a multi-type adapter lays out all such rows alike.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A label/value row of a cost detail.
 */
public class KeyValueBean implements MultiItemEntity, Serializable {
    private String sp;
    private String st;

    public String getSp() {
        return sp;
    }

    public void setSp(String sp) {
        this.sp = sp;
    }

    public String getSt() {
        return st;
    }

    public void setSt(String st) {
        this.st = st;
    }

    @Override
    public int getItemType() {
        return 112;
    }
}
