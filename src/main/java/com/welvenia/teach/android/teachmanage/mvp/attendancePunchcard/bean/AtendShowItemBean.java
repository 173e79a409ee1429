/*
 * Wraps a DepartmentBean with a check state for a multi-type list. getItemType always returns
 * AttendShowAdapter.ITEM_ITEM, so the adapter draws every instance with its item layout.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.AttendShowAdapter;

public class AtendShowItemBean implements MultiItemEntity {

    private DepartmentBean depart;
    /**
     * Starts at 1 until setCheckState is called.
     */
    private int checkState = 1;

    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    public DepartmentBean getDepart() {
        return depart;
    }

    public void setDepart(DepartmentBean depart) {
        this.depart = depart;
    }

    @Override
    public int getItemType() {
        return AttendShowAdapter.ITEM_ITEM;
    }
}
