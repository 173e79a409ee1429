/*
 * Item with no data that reports TYPE_PERFORM_LEVEL_CLASS, which TeamPerformAdp pairs with the
 * item_perform_leve_class layout.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.adapter.TeamPerformAdp;

public class PerformLevelClassBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return TeamPerformAdp.TYPE_PERFORM_LEVEL_CLASS;
    }
}
