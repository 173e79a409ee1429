/*
 * Data-free list row that always reports item type 28, so an adapter keyed on that type gives it
 * its own layout.
 */
package com.welvenia.homeschool.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class PicTextHozAddBean implements MultiItemEntity,Serializable {

    @Override
    public int getItemType() {
        return 28;
    }
}
