/*
 * A bean with no data of its own that places a TYPE_ALL_TITLE (17) row, inflated from
 * item_all_performance_title, into TeamPerformAdp lists.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.mvp.PerformanceManage.adapter.TeamPerformAdp;

/**
 * 个人绩效主页搜索类型标题栏bean (hint)
 */

public class PerformanceAllTitleBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return TeamPerformAdp.TYPE_ALL_TITLE;
    }
}
