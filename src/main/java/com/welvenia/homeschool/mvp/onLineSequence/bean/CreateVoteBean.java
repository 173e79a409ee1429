/*
 * Row marker with no data that always reports item type 1 in a multi-type list.
 */
package com.welvenia.homeschool.mvp.onLineSequence.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CreateVoteBean implements MultiItemEntity{
    @Override
    public int getItemType() {
        return 1;
    }
}
