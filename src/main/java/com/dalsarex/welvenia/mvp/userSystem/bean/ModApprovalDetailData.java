/*
 * Wraps one ModApprovalDetailBean in a package-private data field, with a getter and setter.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

/**
 * Description: 请假详情数据
 */
public class ModApprovalDetailData {

    ModApprovalDetailBean data;

    public ModApprovalDetailBean getData() {
        return data;
    }

    public void setData(ModApprovalDetailBean data) {
        this.data = data;
    }
}
