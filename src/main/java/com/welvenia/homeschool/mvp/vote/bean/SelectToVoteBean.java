/*
 * Data-free row that always reports item type 202, the same value SingleIssueBean returns, so both
 * share one adapter layout.
 */
package com.welvenia.homeschool.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 添加选择项
 */
public class SelectToVoteBean implements Serializable,MultiItemEntity {
    @Override
    public int getItemType() {
        return 202;
    }
}
