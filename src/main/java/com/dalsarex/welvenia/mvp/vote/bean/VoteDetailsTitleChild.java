/*
 * Option row with item type 4 that sits under a VoteDetailsTitle. VoteResultAdapter reads only
 * resultOption.
 */
package com.dalsarex.welvenia.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

//标题下的选项item

public class VoteDetailsTitleChild implements MultiItemEntity {

    public VoteOptionBean resultOption;
    public VoteQuestions.Option option;

    @Override
    public int getItemType() {
        return 4;
    }
}
