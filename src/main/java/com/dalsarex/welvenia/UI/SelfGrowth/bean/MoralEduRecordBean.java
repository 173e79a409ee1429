/*
 * Carries a MoralEduRecord payload in a public data field alongside the members it inherits from
 * BaseData.
 */
package com.dalsarex.welvenia.UI.SelfGrowth.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;

public class MoralEduRecordBean extends BaseData implements Serializable{

    public MoralEduRecord data;

    public MoralEduRecord getData() {
        return data;
    }

    public void setData(MoralEduRecord data) {
        this.data = data;
    }
}
