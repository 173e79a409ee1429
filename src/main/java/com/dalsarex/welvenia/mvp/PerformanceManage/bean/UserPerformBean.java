/*
 * A bean with no data of its own that places a TYPE_PERFORM_USER (18) row, inflated from
 * item_user_perform, into TeamPerformAdp lists.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.mvp.PerformanceManage.adapter.TeamPerformAdp;

/**
 * 绩效主页
 */

public class UserPerformBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return TeamPerformAdp.TYPE_PERFORM_USER;
    }
}
