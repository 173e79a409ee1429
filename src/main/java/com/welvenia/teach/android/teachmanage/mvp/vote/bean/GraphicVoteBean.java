/*
 * Data-free list row whose only job is to report view type 0 to a multi-type adapter.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class GraphicVoteBean implements Serializable, MultiItemEntity {

    @Override
    public int getItemType() {
        return 0;
    }
}
