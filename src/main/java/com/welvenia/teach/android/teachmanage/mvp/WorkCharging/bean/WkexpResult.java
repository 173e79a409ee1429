/*
 * Response wrapper extending BaseData with one WkexpData payload under data, null until set
 * through setData.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class WkexpResult extends BaseData implements Serializable {
    private WkexpData data;

    public WkexpData getData() {
        return data;
    }

    public void setData(WkexpData data) {
        this.data = data;
    }
}
