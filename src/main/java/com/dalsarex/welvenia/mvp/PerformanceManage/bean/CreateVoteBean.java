/*
 * A list entity with no fields whose getItemType always reports the fixed code 1 to a multi-type
 * adapter.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 发起投票bean
 */

public class CreateVoteBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 1;
    }
}
