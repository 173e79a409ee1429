/*
 * Item with no data whose only role is to report TYPE_NORMAL, so TeamPerformAdp inflates
 * item_tab_all_or_level for it.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.adapter.TeamPerformAdp;

public class ClassifyBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return TeamPerformAdp.TYPE_NORMAL;
    }
}
