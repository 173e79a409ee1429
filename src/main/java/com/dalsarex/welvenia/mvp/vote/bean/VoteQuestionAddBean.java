/*
 * Row bean with no data. It reports item type 32 through TYPE_VTNUM, next to VoteQuestionBean's
 * 31.
 */
package com.dalsarex.welvenia.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

//图文投票模板类

public class VoteQuestionAddBean implements MultiItemEntity {

    public static final int TYPE_VTNUM = 32;

    @Override
    public int getItemType() {
        return TYPE_VTNUM;
    }

}
