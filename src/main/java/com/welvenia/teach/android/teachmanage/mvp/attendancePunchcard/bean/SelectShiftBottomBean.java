/*
 * A data-less list entry whose getItemType always returns SelectShiftAdp.TYPE_BOTTOM, so a
 * MultiItemEntity-based adapter picks the bottom layout for it.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.SelectShiftAdp;

public class SelectShiftBottomBean implements MultiItemEntity, Serializable {
    @Override
    public int getItemType() {
        return SelectShiftAdp.TYPE_BOTTOM;
    }
}
