/*
 * Carries a GoodDeed payload in a public data field alongside the members it inherits from
 * BaseData.
 */
package com.dalsarex.welvenia.UI.SelfGrowth.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;

public class GoodDeedBean extends BaseData implements Serializable{

    public GoodDeed data;

    public GoodDeed getData() {
        return data;
    }

    public void setData(GoodDeed data) {
        this.data = data;
    }
}
