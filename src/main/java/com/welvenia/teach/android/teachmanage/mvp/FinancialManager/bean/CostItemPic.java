/*
 * List row entity that holds a list of strings and always reports item type PIC, which a
 * multi-type adapter uses to choose this row's layout.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class CostItemPic implements MultiItemEntity {
    public static final int PIC = 0x72;
    private List<String> mPicList;

    public List<String> getmPicList() {
        return mPicList;
    }

    public void setmPicList(List<String> mPicList) {
        this.mPicList = mPicList;
    }


    @Override
    public int getItemType() {
        return PIC;
    }
}
