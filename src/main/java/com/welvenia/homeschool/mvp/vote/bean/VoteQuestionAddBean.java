/*
 * Data-free list row that always reports item type 32, giving the add-question entry its own
 * layout.
 */
package com.welvenia.homeschool.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class VoteQuestionAddBean implements MultiItemEntity ,Serializable {
    @Override
    public int getItemType() {
        return 32;
    }
}
