/*
 * A bean with no data of its own that places a TYPE_SEARCH (16) row, inflated from layout_search,
 * into TeamPerformAdp lists.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.mvp.PerformanceManage.adapter.TeamPerformAdp;

/**
 * 搜索bean
 */

public class SearchBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return TeamPerformAdp.TYPE_SEARCH;
    }
}
