/*
 * Response wrapper that adds one TeachAppealBean payload to the inherited BaseData fields.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean;

import com.welvenia.basic.bean.BaseData;

public class TeachAppealData extends BaseData {
    TeachAppealBean data;

    public TeachAppealBean getData() {
        return data;
    }

    public void setData(TeachAppealBean data) {
        this.data = data;
    }
}
