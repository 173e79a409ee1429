/*
 * A bean with no data of its own that places a TYPE_NORMAL (15) row, inflated from
 * item_tab_all_or_level, in TeamPerformAdp lists.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.mvp.PerformanceManage.adapter.TeamPerformAdp;

/**
 * 分类bean
 */

public class ClassifyBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return TeamPerformAdp.TYPE_NORMAL;
    }
}
