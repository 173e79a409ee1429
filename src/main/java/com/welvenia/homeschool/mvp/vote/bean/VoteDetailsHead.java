/*
 * Header row of item type 2 that wraps an OnlineVoteDetailsBean for display at the top of a
 * multi-type list.
 */
package com.welvenia.homeschool.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class VoteDetailsHead implements MultiItemEntity  {

    public OnlineVoteDetailsBean head;

    @Override
    public int getItemType() {
        return 2;
    }
}
