/*
 * Response wrapper that adds a single EmergenciesData payload to the fields inherited from
 * BaseData; Serializable so it can travel in a Bundle.
 */
package com.welvenia.teach.android.teachmanage.mvp.SafetyWarning.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class EmergenciesResult extends BaseData implements Serializable {

    private EmergenciesData data;

    public EmergenciesData getData() {
        return data;
    }

    public void setData(EmergenciesData data) {
        this.data = data;
    }
}
