/*
 * Wraps a single TrialData in the shared BaseData response shape. getData returns null until data
 * is set.
 */
package com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.bean;

import com.welvenia.basic.bean.BaseData;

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
