/*
 * A bean with no data of its own that puts a TYPE_LEVEL (14) row, inflated from item_team_level,
 * into TeamPerformAdp lists.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.mvp.PerformanceManage.adapter.TeamPerformAdp;

/**
 * 团队绩效级别bean
 */

public class TeamLevelBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return TeamPerformAdp.TYPE_LEVEL;
    }
}
