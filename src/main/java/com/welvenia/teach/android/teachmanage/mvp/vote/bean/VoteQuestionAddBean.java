package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Placeholder row with view type 32 for adding a question.
 */
public class VoteQuestionAddBean implements MultiItemEntity, Serializable {

    @Override
    public int getItemType() {
        return 32;
    }
}
