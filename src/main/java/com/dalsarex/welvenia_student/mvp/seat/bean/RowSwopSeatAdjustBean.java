/*
 * Groups the seats of one row into a single list entry of view type 2, with a selection flag.
 * SeatAdjustPresenter builds these in row mode and joins their lists into seatlist on save.
 */
package com.dalsarex.welvenia_student.mvp.seat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * description:行互换模式调整座位bean
 */

public class RowSwopSeatAdjustBean implements MultiItemEntity, Cloneable {

    public List<SeatBean> list;
    public boolean isSelected;

    @Override
    public int getItemType() {
        return 2;
    }


    @Override
    public Object clone() {
        RowSwopSeatAdjustBean cloneJavaBean=null;
        try {
            cloneJavaBean = (RowSwopSeatAdjustBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return cloneJavaBean;
    }

}
