/*
 * Carries a list of picture strings as one row of a multi-item list; getItemType always returns
 * TYPE_NORMAL, so every instance shares one view type.
 */
package com.dalsarex.welvenia_student.mvp.old_class.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class CostItemPic implements MultiItemEntity {

    public static final int TYPE_NORMAL = 114;
    private List<String> mPicList;

    public List<String> getmPicList() {
        return mPicList;
    }

    public void setmPicList(List<String> mPicList) {
        this.mPicList = mPicList;
    }
    @Override
    public int getItemType() {
        return TYPE_NORMAL;
    }

}
