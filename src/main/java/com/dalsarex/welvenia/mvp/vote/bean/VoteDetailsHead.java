/*
 * Wraps an OnlineVoteDetailsBean as the head row of a vote detail list, with item type 2.
 */
package com.dalsarex.welvenia.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class VoteDetailsHead implements MultiItemEntity {
    //投票详情头部

    public OnlineVoteDetailsBean head;

    @Override
    public int getItemType() {
        return 2;
    }
}
