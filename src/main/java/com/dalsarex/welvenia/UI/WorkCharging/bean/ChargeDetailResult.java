/*
 * Pairs one ChargeDetailData payload with the members inherited from BaseData, and implements
 * Serializable for Java serialization.
 */
package com.dalsarex.welvenia.UI.WorkCharging.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;

public class ChargeDetailResult extends BaseData implements Serializable {
    private ChargeDetailData data;

    public ChargeDetailData getData() {
        return data;
    }

    public void setData(ChargeDetailData data) {
        this.data = data;
    }
}
