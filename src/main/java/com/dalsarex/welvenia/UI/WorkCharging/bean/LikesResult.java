/*
 * Pairs one LikesDataBean payload with the members inherited from BaseData, and is serializable.
 */
package com.dalsarex.welvenia.UI.WorkCharging.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;

public class LikesResult extends BaseData implements Serializable {

    private LikesDataBean data;

    public LikesDataBean getData() {
        return data;
    }

    public void setData(LikesDataBean data) {
        this.data = data;
    }
}
