/*
 * Child row that can sit under a VoteResultTitle; a multi-type adapter maps view type 5 to its
 * layout.
 */
package com.dalsarex.welvenia.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class VoteTextSingleResult implements MultiItemEntity {
    public String name;
    @Override
    public int getItemType() {
        return 5;
    }

}
