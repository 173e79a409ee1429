/*
 * Row bean with no fields. It reports item type 202, the same value that SingleIssueBean returns.
 */
package com.dalsarex.welvenia.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

//图文投票模板类

public class SelectToVoteBean implements Serializable, MultiItemEntity {


    @Override
    public int getItemType() {
        return 202;
    }
}
