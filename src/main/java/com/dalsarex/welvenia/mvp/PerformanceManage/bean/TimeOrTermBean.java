/*
 * A bean with no data of its own that puts a TYPE_TIME (10) row, inflated from item_time, into
 * TeamPerformAdp lists.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.mvp.PerformanceManage.adapter.TeamPerformAdp;

public class TimeOrTermBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return TeamPerformAdp.TYPE_TIME;
    }
}
