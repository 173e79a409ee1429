package com.welvenia.basic.mvp.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A child of the user: sp and st as the server sends them.
 */
public class ChildsBean implements Serializable, MultiItemEntity {
    private String sp;
    private String st;

    /**
     * Leaves sp and st null, and every instance still reports item type 120 whatever it holds.
     */
    public ChildsBean() {
    }

    public ChildsBean(String sp, String st) {
        this.sp = sp;
        this.st = st;
    }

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

    /** In a multi-type list (the sanitation standard) a pair is the header row, type 120. */
    @Override
    public int getItemType() {
        return 120;
    }
}
