/*
 * Groups the seats of one column into a single list entry of view type 3, with a selection flag.
 * SeatAdjustPresenter builds these in column mode and flattens their lists back into seatlist on
 * save.
 */
package com.dalsarex.welvenia_student.mvp.seat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * description:列互换模式调整座位bean
 */

public class ColumnSwopSeatAdjustBean implements MultiItemEntity, Cloneable {

    public List<SeatBean> list;
    public boolean isSelected;


    @Override
    public int getItemType() {
        return 3;
    }


    @Override
    public Object clone() {
        ColumnSwopSeatAdjustBean cloneJavaBean=null;
        try {
            cloneJavaBean = (ColumnSwopSeatAdjustBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return cloneJavaBean;
    }

}
