/*
 * A list entity with no fields that returns 19, equal to TeamPerformAdp.TYPE_PERFORM_LEVEL_CLASS,
 * written as a literal.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 个人绩效主页各级别的榜单主数据bean
 */

public class PerformLevelClassBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 19;
    }
}
