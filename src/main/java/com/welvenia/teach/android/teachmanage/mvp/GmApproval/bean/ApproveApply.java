/*
 * Response wrapper extending BaseData that carries a list of ApproveApplyData entries, read with
 * getData and replaced through setApproveApplyDatas.
 */
package com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class ApproveApply extends BaseData {
    List<ApproveApplyData> data;

    public List<ApproveApplyData> getData() {
        return data;
    }

    public void setApproveApplyDatas(List<ApproveApplyData> data) {
        this.data = data;
    }
}
