/*
 * Multi-item list entry of type 3 that holds a selection flag and a list of SeatBean.
 */
package com.dalsarex.welvenia.mvp.seat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ColumnSwopSeatAdjustBean implements MultiItemEntity, Cloneable{
    @Override
    public int getItemType() {
        return 3;
    }

    public boolean isSelected;
    public List<SeatBean> list;

    /**
     * Object.clone copies shallowly, so the copy shares the same list; the catch never runs
     * because the class is Cloneable.
     */
    @Override
    public Object clone() {
        ColumnSwopSeatAdjustBean bean = null;
        try {
            bean = (ColumnSwopSeatAdjustBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return bean;
    }
}
