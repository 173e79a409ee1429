/*
 * Response envelope that adds the seating payload, exposed as data, to what BaseData carries.
 */
package com.dalsarex.welvenia_student.seating_plan.bean;

import com.welvenia.basic.bean.BaseData;

public class SeatBaseBean extends BaseData {
    private SeatBaseBeanItem data;

    public SeatBaseBeanItem getData() {
        return data;
    }

    public void setData(SeatBaseBeanItem data) {
        this.data = data;
    }
}
