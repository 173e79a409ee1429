/*
 * List item that carries the approval number and title typed into the filter's bottom area. Both
 * start as "" rather than null, so readers get an empty string until a value is set. getItemType
 * returns the adapter's TYPE_APPROVAL_BOTTOM, so the multi-item adapter picks this item's layout
 * by that constant.
 */
package com.welvenia.teach.android.teachmanage.mvp.smartApproval.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.smartApproval.adapter.SmartApprovalAdp;

/**
 * 筛选弹窗的操作区：输入的审批编号和标题，确定时交给查询条件。
 */
public class ApprovalBottomBean implements MultiItemEntity {

    private String approvalNumber = "";
    private String approvalTitle = "";

    public String getApprovalNumber() {
        return approvalNumber;
    }

    public void setApprovalNumber(String approvalNumber) {
        this.approvalNumber = approvalNumber;
    }

    public String getApprovalTitle() {
        return approvalTitle;
    }

    public void setApprovalTitle(String approvalTitle) {
        this.approvalTitle = approvalTitle;
    }

    @Override
    public int getItemType() {
        return SmartApprovalAdp.TYPE_APPROVAL_BOTTOM;
    }
}
