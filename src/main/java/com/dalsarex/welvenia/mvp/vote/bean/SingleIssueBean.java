/*
 * Row bean that carries an issue and its form options, reporting item type 202. Both fields are
 * public and stay null until assigned.
 */
package com.dalsarex.welvenia.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

//图文投票模板类

public class SingleIssueBean implements Serializable, MultiItemEntity {

    public IssueBean issueBean;
    public FormOptionsBean bean;


    @Override
    public int getItemType() {
        return 202;
    }
}
