/*
 * Item with no data whose getItemType returns the literal 11, which matches none of
 * TeamPerformAdp's constants.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PerSonLevelBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 11;
    }
}
