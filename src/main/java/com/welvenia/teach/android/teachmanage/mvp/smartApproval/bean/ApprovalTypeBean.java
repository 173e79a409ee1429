/*
 * Pairs a group name with its type options as one row of a multi-item list, reported as
 * SmartApprovalAdp.TYPE_OF_APPROVAL.
 */
package com.welvenia.teach.android.teachmanage.mvp.smartApproval.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.smartApproval.adapter.SmartApprovalAdp;
import com.welvenia.basic.Widget.commonFormExt.bean.FilterBean;

import java.util.List;

/**
 * 筛选弹窗里的一组审批类型：组名和可选的类型。
 */
public class ApprovalTypeBean implements MultiItemEntity {

    private String typeName;
    /**
     * Public and also returned by getData, so both reach the list passed to the constructor, which
     * is kept without copying.
     */
    public List<FilterBean> data;

    public ApprovalTypeBean(String typeName, List<FilterBean> data) {
        this.typeName = typeName;
        this.data = data;
    }

    public String getTypeName() {
        return typeName;
    }

    public List<FilterBean> getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return SmartApprovalAdp.TYPE_OF_APPROVAL;
    }
}
