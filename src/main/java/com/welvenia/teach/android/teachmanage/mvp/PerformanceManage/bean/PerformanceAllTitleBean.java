/*
 * Item with no data that reports TYPE_ALL_TITLE, so TeamPerformAdp inflates
 * item_all_performance_title for it.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.adapter.TeamPerformAdp;

public class PerformanceAllTitleBean  implements MultiItemEntity {
    @Override
    public int getItemType() {
        return TeamPerformAdp.TYPE_ALL_TITLE;
    }
}
