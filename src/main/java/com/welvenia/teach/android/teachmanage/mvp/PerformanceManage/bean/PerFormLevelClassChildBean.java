/*
 * Item with no data that reports TYPE_PERFORM_LEVEL_CLASS_CHILD, so TeamPerformAdp inflates
 * item_user_perform_level_child for it.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.adapter.TeamPerformAdp;

public class PerFormLevelClassChildBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return TeamPerformAdp.TYPE_PERFORM_LEVEL_CLASS_CHILD;
    }
}
