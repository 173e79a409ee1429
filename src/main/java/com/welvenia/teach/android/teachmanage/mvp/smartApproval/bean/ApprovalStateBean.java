/*
 * Wraps the approval-state options as one row of a multi-item list. getItemType reports
 * SmartApprovalAdp.TYPE_APPROVAL_STATES, which a multi-item adapter uses to choose that row's
 * layout.
 */
package com.welvenia.teach.android.teachmanage.mvp.smartApproval.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.smartApproval.adapter.SmartApprovalAdp;
import com.welvenia.basic.Widget.commonFormExt.bean.FilterBean;

import java.util.List;

/**
 * 筛选弹窗里的一行：审批状态的选项。
 */
public class ApprovalStateBean implements MultiItemEntity {

    public List<FilterBean> data;

    public ApprovalStateBean(List<FilterBean> data) {
        this.data = data;
    }

    @Override
    public int getItemType() {
        return SmartApprovalAdp.TYPE_APPROVAL_STATES;
    }
}
