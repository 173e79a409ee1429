/*
 * Top-level expandable row whose children are VoteTextSingleResult items. View type 3 and level 0
 * let a multi-type adapter pick its layout and nest it.
 */
package com.dalsarex.welvenia.mvp.vote.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class VoteResultTitle extends AbstractExpandableItem<VoteTextSingleResult> implements MultiItemEntity {

    public String name;
    public boolean isDouble;
    @Override
    public int getItemType() {
        return 3;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
