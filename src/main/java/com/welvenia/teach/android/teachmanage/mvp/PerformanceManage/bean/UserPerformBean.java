/*
 * Item with no data that reports TYPE_PERFORM_USER, so TeamPerformAdp inflates item_user_perform
 * for it.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.adapter.TeamPerformAdp;

public class UserPerformBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return TeamPerformAdp.TYPE_PERFORM_USER;
    }
}
