/*
 * Holds one major for a picker list: two string fields, a public selection flag that callers write
 * directly, and a fixed item type of 2 that multi-type adapters use to pick its row layout.
 */
package com.welvenia.basic.mvp.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A major of the school: mid id, mn name; isChecked whether chosen.
 */
public class MajorBean implements Serializable, MultiItemEntity {
    private String mid;
    private String mn;
    public boolean isChecked;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getMn() {
        return mn;
    }

    public void setMn(String mn) {
        this.mn = mn;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
