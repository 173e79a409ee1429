/*
 * Response wrapper that extends BaseData and carries one CheckHisDetailBean as its data payload,
 * read and replaced through a plain getter and setter.
 */
package com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

public class CheckHisDetailData extends BaseData {

    CheckHisDetailBean data;

    public CheckHisDetailBean getData() {
        return data;
    }

    public void setData(CheckHisDetailBean data) {
        this.data = data;
    }
}
