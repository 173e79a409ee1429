/*
 * Serializable wrapper around one SeatBaseItemData, read by SeatDetailAdp through getData to fill
 * a seat cell.
 */
package com.dalsarex.welvenia.mvp.seat.bean;

import com.dalsarex.welvenia.SeatingPlan.bean.SeatBaseItemData;

import java.io.Serializable;

public class SeatItemBean implements Serializable {
    public SeatBaseItemData data;

    public SeatBaseItemData getData() {
        return data;
    }

    public void setData(SeatBaseItemData data) {
        this.data = data;
    }
}
