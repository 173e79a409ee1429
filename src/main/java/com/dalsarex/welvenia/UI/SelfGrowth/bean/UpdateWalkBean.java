/*
 * Carries an UpdataWalk payload in a public data field alongside the members it inherits from
 * BaseData.
 */
package com.dalsarex.welvenia.UI.SelfGrowth.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;

public class UpdateWalkBean extends BaseData implements Serializable{

    public UpdataWalk data;

    public UpdataWalk getData() {
        return data;
    }

    public void setData(UpdataWalk data) {
        this.data = data;
    }

}
