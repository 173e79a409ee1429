/*
 * Serializable wrapper around one SeatBaseItemData value, reachable both as a public field and
 * through its getter and setter.
 */
package com.dalsarex.welvenia_student.mvp.seat.bean;

import com.dalsarex.welvenia_student.seating_plan.bean.SeatBaseItemData;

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
