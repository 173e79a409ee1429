/*
 * Pairs one WkexpData payload with the members inherited from BaseData, and is serializable.
 */
package com.dalsarex.welvenia.UI.WorkCharging.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;

public class WkexpResult extends BaseData implements Serializable{
    private WkexpData data;

    public WkexpData getData() {
        return data;
    }

    public void setData(WkexpData data) {
        this.data = data;
    }
}
