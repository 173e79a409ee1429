/*
 * Response wrapper that adds one ApprovalData payload to the common BaseData fields. The payload
 * is null until it is set.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class ApprovalResult extends BaseData implements Serializable{

    private ApprovalData data;

    public ApprovalData getData() {
        return data;
    }

    public void setData(ApprovalData data) {
        this.data = data;
    }
}
