/*
 * Child row of view type 4 under a VoteDetailsTitle group, holding a VoteQuestions.Option and a
 * VoteOptionBean; only option has a setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class VoteDetailsTitleChild implements MultiItemEntity {


    public VoteQuestions.Option option;

    public VoteOptionBean resultOption;

    @Override
    public int getItemType() {
        return 4;
    }

    public void setOption(VoteQuestions.Option option) {
        this.option = option;
    }
}
