/*
 * Item with no data that reports TYPE_PERFORM_LEVEL_CLASS_TITLE, which TeamPerformAdp pairs with
 * the item_perform_level_class_type layout.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.adapter.TeamPerformAdp;

public class PerformanceLevelClassTypeBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return TeamPerformAdp.TYPE_PERFORM_LEVEL_CLASS_TITLE;
    }
}
