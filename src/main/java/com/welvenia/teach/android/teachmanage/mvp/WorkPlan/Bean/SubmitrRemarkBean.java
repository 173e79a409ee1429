/*
 * Wraps a single remark string as a list row that reports a fixed view type through the adapter
 * library's multi-item interface.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class SubmitrRemarkBean implements Serializable, MultiItemEntity {
    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /** Remark row (WorkPlanSubmitDataAdapter.ITEM_NORMAL2). */
    @Override
    public int getItemType() {
        // 0x0065 is 101 in decimal, so a row constant written as 101 matches this value.
        return 0x0065;
    }
}
