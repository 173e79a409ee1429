/*
 * Serializable wrapper that holds one UnassignedDataBean under data, accessed through its getter
 * and setter.
 */
package com.dalsarex.welvenia.mvp.seat.bean;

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
