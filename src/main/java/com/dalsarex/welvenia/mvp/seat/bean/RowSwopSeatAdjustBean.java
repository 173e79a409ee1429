/*
 * Multi-item list entry of type 2 that holds a selection flag and a list of SeatBean.
 */
package com.dalsarex.welvenia.mvp.seat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class RowSwopSeatAdjustBean implements MultiItemEntity, Cloneable{

    @Override
    public int getItemType() {
        return 2;
    }

    public boolean isSelected;
    public List<SeatBean> list;

    /**
     * The copy is shallow and shares the original's list, so changing that list's contents through
     * either object affects both.
     */
    @Override
    public Object clone() {
        RowSwopSeatAdjustBean bean = null;
        try {
            bean = (RowSwopSeatAdjustBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return bean;
    }
}
