/*
 * The fixed bottom row of the attendance-time list. getItemType always returns
 * AttendanceTimeAdp.TYPE_BOTTOM, and the row carries two flags: show-add-rule and auto-check.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.AttendanceTimeAdp;

/**
 * 描述：底部固定item
 */

public class AttendanceTimeBottomBean implements MultiItemEntity , Serializable{

    /**
     * Both flags default to false until their setters are called.
     */
    private boolean isShowAddRule;
    private boolean isCheckAuto;

    public boolean isShowAddRule() {
        return isShowAddRule;
    }

    public void setShowAddRule(boolean showAddRule) {
        isShowAddRule = showAddRule;
    }

    public boolean isCheckAuto() {
        return isCheckAuto;
    }

    public void setCheckAuto(boolean checkAuto) {
        isCheckAuto = checkAuto;
    }

    @Override
    public int getItemType() {
        return AttendanceTimeAdp.TYPE_BOTTOM;
    }
}
