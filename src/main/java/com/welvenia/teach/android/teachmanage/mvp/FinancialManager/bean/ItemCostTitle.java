/*
 * Holds one title string fixed at construction, with no setter, and reports
 * CostAdapter.ITEM_COST_TITLE, so the adapter's constant, not a number here, decides its row type.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.adapter.CostAdapter;

/**
 * A section title row of a cost / event review detail list.
 */
public class ItemCostTitle implements MultiItemEntity {
    private String mTitle;

    public ItemCostTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getmTitle() {
        return mTitle;
    }

    @Override
    public int getItemType() {
        return CostAdapter.ITEM_COST_TITLE;
    }
}
