package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

/**
 * Response wrapper that adds one ChargeDetailData payload to the common BaseData fields. The
 * payload is null until it is set.
 */
public class ChargeDetailResult extends BaseData implements Serializable{

    private ChargeDetailData data;

    public ChargeDetailData getData() {
        return data;
    }

    public void setData(ChargeDetailData data) {
        this.data = data;
    }

}
