/*
 * Pairs one ReceiverData payload with the members inherited from BaseData, and is serializable.
 */
package com.dalsarex.welvenia.UI.WorkCharging.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;

public class ReceiverResult extends BaseData implements Serializable{
    private ReceiverData data;

    public ReceiverData getData() {
        return data;
    }

    public void setData(ReceiverData data) {
        this.data = data;
    }
}
