/*
 * Pairs one ApprovalData payload with the members inherited from BaseData, and implements
 * Serializable so instances can go through Java serialization.
 */
package com.dalsarex.welvenia.UI.WorkCharging.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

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
