/*
 * Row bean with no data. It reports item type 26 through TYPE_VTNUM, so adapters can register its
 * layout by the constant.
 */
package com.dalsarex.welvenia.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

//图文投票模板类

public class PicTextVerAddBean implements MultiItemEntity {

    public static final int TYPE_VTNUM = 26;

    @Override
    public int getItemType() {
        return TYPE_VTNUM;
    }

}
