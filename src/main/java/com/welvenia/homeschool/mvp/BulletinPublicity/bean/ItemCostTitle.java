/*
 * Wraps a single title string for CostAdapter; getItemType returns ITEM_COST_TITLE, which the
 * multi-type adapter uses to give this row its own layout.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import com.welvenia.homeschool.mvp.BulletinPublicity.adapter.CostAdapter;

/**
 * A title row of a cost detail.
 */
public class ItemCostTitle implements MultiItemEntity, Serializable {
    private String mTitle;

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    @Override
    public int getItemType() {
        return CostAdapter.ITEM_COST_TITLE;
    }
}
