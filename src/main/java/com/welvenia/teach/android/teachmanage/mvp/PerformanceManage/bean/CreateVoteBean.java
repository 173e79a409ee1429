/*
 * Item with no data whose getItemType returns the literal 1 rather than an adapter constant.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CreateVoteBean implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 1;
    }
}
