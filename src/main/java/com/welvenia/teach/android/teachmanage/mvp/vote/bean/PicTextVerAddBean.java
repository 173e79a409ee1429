/*
 * Data-free list row that reports the fixed view type 26 to a multi-type adapter.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class PicTextVerAddBean implements MultiItemEntity, Serializable {
    @Override
    public int getItemType() {
        return 26;
    }
}
