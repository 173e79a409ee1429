/*
 * Response wrapper that extends BaseData and carries one TeachAppealBean as its data payload, read
 * and replaced through a plain getter and setter.
 */
package com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

public class TeachAppealData extends BaseData {

    TeachAppealBean data;

    public TeachAppealBean getData() {
        return data;
    }

    public void setData(TeachAppealBean data) {
        this.data = data;
    }
}
