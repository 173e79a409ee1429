/*
 * Pairs the BaseData fields with one TrialData payload, which is null until setData assigns it.
 */
package com.dalsarex.welvenia.UI.PersonnelManager.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;

public class TrialResult extends BaseData implements Serializable {
    private TrialData data;

    public TrialData getData() {
        return data;
    }

    public void setData(TrialData data) {
        this.data = data;
    }
}
