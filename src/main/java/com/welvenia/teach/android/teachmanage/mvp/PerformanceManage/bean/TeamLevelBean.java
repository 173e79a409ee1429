/*
 * Item with no data that reports TYPE_LEVEL, which TeamPerformAdp maps to the item_team_level
 * layout.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.adapter.TeamPerformAdp;

public class TeamLevelBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return TeamPerformAdp.TYPE_LEVEL;
    }
}
