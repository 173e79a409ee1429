/*
 * Child row of item type 4 under a VoteDetailsTitle, holding either a result-side VoteOptionBean
 * or a VoteQuestions.Option.
 */
package com.welvenia.homeschool.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class VoteDetailsTitleChild implements MultiItemEntity {

    public VoteOptionBean resultOption;
    public VoteQuestions.Option option;

    @Override
    public int getItemType() {
        return 4;
    }
}
