/*
 * Response wrapper that adds one CheckHisDetailBean payload to the fields inherited from BaseData.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean;

import com.welvenia.basic.bean.BaseData;

public class CheckHisDetailData extends BaseData {
    CheckHisDetailBean data;

    public CheckHisDetailBean getData() {
        return data;
    }

    public void setData(CheckHisDetailBean data) {
        this.data = data;
    }
}
