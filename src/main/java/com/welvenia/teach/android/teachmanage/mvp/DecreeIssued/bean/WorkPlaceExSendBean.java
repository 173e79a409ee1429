/*
 * Response wrapper that adds a public WorkPlaceExBean data field to BaseData and declares itself
 * Serializable.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class WorkPlaceExSendBean extends BaseData implements Serializable {

    public WorkPlaceExBean data;

    public WorkPlaceExBean getData() {
        return data;
    }

    public void setData(WorkPlaceExBean data) {
        this.data = data;
    }
}
