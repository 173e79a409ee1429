/*
 * Serves as the first entry of the filter list, always reporting item type 0.
 */
package com.welvenia.teach.android.teachmanage.mvp.smartApproval.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ApprovalTopBean implements MultiItemEntity{
    @Override
    public int getItemType() {
        return 0;
    }
}
