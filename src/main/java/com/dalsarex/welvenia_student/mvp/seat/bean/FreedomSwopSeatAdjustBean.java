/*
 * Wraps one seat as a list entry of view type 1, with a selection flag; both presenters build one
 * such entry per seat.
 */
package com.dalsarex.welvenia_student.mvp.seat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * description:自由调座模式调整座位bean
 */

public class FreedomSwopSeatAdjustBean implements MultiItemEntity {

    public SeatBean bean;
    public boolean isSelected;

    @Override
    public int getItemType() {
        return 1;
    }
}
