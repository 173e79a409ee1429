/*
 * Carries a SixThouStepData payload in a public data field alongside the members it inherits from
 * BaseData.
 */
package com.dalsarex.welvenia.UI.SelfGrowth.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;

public class SixThouStepBean extends BaseData implements Serializable{

    public SixThouStepData data;

    public SixThouStepData getData() {
        return data;
    }

    public void setData(SixThouStepData data) {
        this.data = data;
    }
}
