/*
 * Multi-item list entry of type 1 that pairs one SeatBean with a selection flag.
 */
package com.dalsarex.welvenia.mvp.seat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FreedomSwopSeatAdjustBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 1;
    }

    public boolean isSelected;
    public SeatBean bean;
}
