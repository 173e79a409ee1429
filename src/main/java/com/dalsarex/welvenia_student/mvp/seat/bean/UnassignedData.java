/*
 * Serializable outer wrapper whose only content is one UnassignedDataBean in its data field.
 */
package com.dalsarex.welvenia_student.mvp.seat.bean;

import java.io.Serializable;

public class UnassignedData implements Serializable {

    private UnassignedDataBean data;

    public UnassignedDataBean getData() {
        return data;
    }

    public void setData(UnassignedDataBean data) {
        this.data = data;
    }
}
