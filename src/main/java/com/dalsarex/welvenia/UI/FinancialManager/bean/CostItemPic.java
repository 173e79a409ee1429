/*
 * List item model carrying a list of picture strings; its fixed item type 114 lets a multi-type
 * adapter choose how to render it.
 */
package com.dalsarex.welvenia.UI.FinancialManager.bean;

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
