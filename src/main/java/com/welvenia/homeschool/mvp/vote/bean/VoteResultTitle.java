/*
 * Top-level expandable row of item type 3 with a name and an isDouble flag, whose children are
 * VoteTextSingleResult rows.
 */
package com.welvenia.homeschool.mvp.vote.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class VoteResultTitle extends AbstractExpandableItem<VoteTextSingleResult> implements MultiItemEntity {

    public boolean isDouble;
    public String name;

    @Override
    public int getItemType() {
        return 3;
    }

    @Override
    public int getLevel() {
        // Level 0 places it at the top of the expandable hierarchy, above its result rows.
        return 0;
    }
}
