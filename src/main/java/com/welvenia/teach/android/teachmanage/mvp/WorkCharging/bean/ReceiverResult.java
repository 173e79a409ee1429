/*
 * Response wrapper extending BaseData with one ReceiverData payload under data, which stays null
 * until setData is called.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class ReceiverResult extends BaseData implements Serializable {

    private ReceiverData data;

    public ReceiverData getData() {
        return data;
    }

    public void setData(ReceiverData data) {
        this.data = data;
    }
}
