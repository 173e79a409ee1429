/*
 * Data-free list row that reports the fixed view type 28 to a multi-type adapter.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class PicTextHozAddBean implements MultiItemEntity, Serializable {
    @Override
    public int getItemType() {
        return 28;
    }
}
