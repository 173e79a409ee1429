/*
 * Response holder that extends BaseData and carries a list of ApproveApplyData entries in its data
 * field. The list is read through getData and replaced through setApproveApplyDatas.
 */
package com.dalsarex.welvenia.UI.GmApproval.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.util.List;

/**
 * 审批申请类
 */
public class ApproveApply extends BaseData {
    List<ApproveApplyData> data;

    public List<ApproveApplyData> getData() {
        return data;
    }

    public void setApproveApplyDatas(List<ApproveApplyData> approveApplyDatas) {
        this.data = approveApplyDatas;
    }
}
