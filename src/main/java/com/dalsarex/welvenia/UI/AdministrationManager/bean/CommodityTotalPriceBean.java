/*
 * A list entry carrying a single total as a string rather than a number. It reports item type 514
 * for its row layout.
 */
package com.dalsarex.welvenia.UI.AdministrationManager.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CommodityTotalPriceBean implements MultiItemEntity {
    private String mTotalPrice;//合计

    public String getmTotalPrice() {
        return mTotalPrice;
    }

    public void setmTotalPrice(String mTotalPrice) {
        this.mTotalPrice = mTotalPrice;
    }

    @Override
    public int getItemType() {
        return 514;
    }
}
