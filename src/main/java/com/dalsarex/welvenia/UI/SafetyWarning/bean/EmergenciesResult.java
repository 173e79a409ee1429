/*
 * Adds one EmergenciesData payload, reached through a plain getter and setter, to the fields
 * inherited from BaseData.
 */
package com.dalsarex.welvenia.UI.SafetyWarning.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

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
