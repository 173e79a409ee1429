/*
 * Leaf row of item type 5 carrying only a name, shown as a child under VoteResultTitle.
 */
package com.welvenia.homeschool.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class VoteTextSingleResult implements MultiItemEntity {

    public String name;
    @Override
    public int getItemType() {
        return 5;
    }
}
