/*
 * Item with no data that reports TYPE_TIME, which TeamPerformAdp maps to the item_time layout.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.adapter.TeamPerformAdp;

public class TimeOrTermBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return TeamPerformAdp.TYPE_TIME;
    }
}
