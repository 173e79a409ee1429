/*
 * Row model holding a check-state int for a multi-type list; it always reports item type 0, unlike
 * CreateVoteBean's 1.
 */
package com.welvenia.homeschool.mvp.onLineSequence.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CheckAllBean implements MultiItemEntity {
    private int checkState;

    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
