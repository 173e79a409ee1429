/*
 * List row carrying the string list mPicList; as a MultiItemEntity it reports the fixed type 114,
 * which a multi-item adapter matches to choose the row layout.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class CostItemPic implements MultiItemEntity {
    private List<String> mPicList;

    public List<String> getmPicList() {
        return mPicList;
    }

    public void setmPicList(List<String> mPicList) {
        this.mPicList = mPicList;
    }

    @Override
    public int getItemType() {
        return 114;
    }
}
