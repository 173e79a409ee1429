/*
 * Row bean with no fields. It reports item type 0, the value the result adapters bind to the
 * one-image row layout.
 */
package com.dalsarex.welvenia.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class GraphicVoteBean implements Serializable,MultiItemEntity {
    //图文投票模板类


    @Override
    public int getItemType() {
        return 0;
    }
}
