/*
 * Carries a total price as a string for one list row whose item type is always
 * PurchaseRequisitionAdapter.ITEM_TOTAL_PRICE.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.adapter.PurchaseRequisitionAdapter;

public class CommodityTotalPriceBean implements MultiItemEntity, Serializable {

    private String mTotalPrice;

    public String getmTotalPrice() {
        return mTotalPrice;
    }

    /**
     * Stored exactly as given; no number formatting or parsing happens here.
     */
    public void setmTotalPrice(String totalPrice) {
        this.mTotalPrice = totalPrice;
    }

    @Override
    public int getItemType() {
        return PurchaseRequisitionAdapter.ITEM_TOTAL_PRICE;
    }
}
