package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * getItemType always returns 0, so every instance has the same view type in a multi-type adapter.
 */
public class SelectShiftBottomBean implements MultiItemEntity, Serializable {
    @Override
    public int getItemType() {
        return 0;
    }
}
