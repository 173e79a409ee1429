/*
 * Row that pairs an IssueBean with a FormOptionsBean in public fields and always reports item type
 * 202. It shares that type with SelectToVoteBean, so the adapter has to tell the two apart by
 * class or content.
 */
package com.welvenia.homeschool.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 多一个不添加选项 得+1边界数量
 */
public class SingleIssueBean implements Serializable,MultiItemEntity {
    public IssueBean issueBean;
    public FormOptionsBean bean;

    @Override
    public int getItemType() {
        return 202;
    }
}
