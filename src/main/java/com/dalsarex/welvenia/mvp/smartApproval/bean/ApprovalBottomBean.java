/*
 * List entry with no data that reports item type 3 to a multi-item adapter.
 */
package com.dalsarex.welvenia.mvp.smartApproval.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ApprovalBottomBean implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 3;
    }
}
