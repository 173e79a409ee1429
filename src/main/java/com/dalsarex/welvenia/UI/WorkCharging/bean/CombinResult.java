/*
 * Pairs a list of CombinData with the members inherited from BaseData. The list is null until it
 * is set, and it is returned exactly as stored.
 */
package com.dalsarex.welvenia.UI.WorkCharging.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

public class CombinResult extends BaseData implements Serializable {
    private List<CombinData> data;

    public List<CombinData> getData() {
        return data;
    }

    public void setData(List<CombinData> data) {
        this.data = data;
    }
}
