/*
 * Wraps a seating-plan response: the fields of BaseData plus one SeatBaseBeanItem payload.
 */
package com.dalsarex.welvenia.SeatingPlan.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

/**
 * 座次基本bean
 */


public class SeatBaseBean extends BaseData {

    private SeatBaseBeanItem data;

    public SeatBaseBeanItem getData() {
        return data;
    }

    public void setData(SeatBaseBeanItem data) {
        this.data = data;
    }
}
