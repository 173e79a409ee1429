/*
 * A list entity with no fields that returns 20, the value of
 * TeamPerformAdp.TYPE_PERFORM_LEVEL_CLASS_TITLE, written as a literal.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 个人绩效主页各级别的榜单标题bean
 */

public class PerformanceLevelClassTypeBean implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 20;
    }
}
