/*
 * Plain holder of one ModApprovalDetailBean; unlike the sibling wrappers, it does not extend
 * BaseData.
 */
package com.welvenia.teach.android.course.mvp.Main.bean;

public class ModApprovalDetailData {

    ModApprovalDetailBean data;

    public ModApprovalDetailBean getData() {
        return data;
    }

    public void setData(ModApprovalDetailBean data) {
        this.data = data;
    }
}
