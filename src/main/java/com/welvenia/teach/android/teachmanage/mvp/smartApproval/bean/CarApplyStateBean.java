/*
 * Wraps travel-state options as one multi-item row whose item type is
 * SmartApprovalAdp.TYPE_CAR_APPLY. The list passed in is kept as given and is not checked for
 * null.
 */
package com.welvenia.teach.android.teachmanage.mvp.smartApproval.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.smartApproval.adapter.SmartApprovalAdp;
import com.welvenia.basic.Widget.commonFormExt.bean.FilterBean;

import java.util.List;

/**
 * 筛选弹窗里的一行：派车的出行状态选项（只在派车记录里有内容）。
 */
public class CarApplyStateBean implements MultiItemEntity {

    public List<FilterBean> data;

    public CarApplyStateBean(List<FilterBean> data) {
        this.data = data;
    }

    @Override
    public int getItemType() {
        return SmartApprovalAdp.TYPE_CAR_APPLY;
    }
}
