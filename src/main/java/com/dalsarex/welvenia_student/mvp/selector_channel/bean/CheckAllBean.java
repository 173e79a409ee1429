/*
 * Holds one int check state for a list row, 0 until set, and always reports item type 0.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CheckAllBean implements MultiItemEntity {

    /**
     * 默认不选中
     * 0  未选择   1  全选
     */
    private int checkState;

    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    /**
     * Returns the same constant type that SearchTypeBean returns.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
