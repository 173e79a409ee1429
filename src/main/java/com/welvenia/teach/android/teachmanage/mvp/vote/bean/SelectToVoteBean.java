/*
 * Data-free list row reporting view type 202, the same number SingleIssueBean returns, so an
 * adapter holding both binds them to one layout.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class SelectToVoteBean implements Serializable, MultiItemEntity {

    @Override
    public int getItemType() {
        return 202;
    }
}
