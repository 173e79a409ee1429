/*
 * Carries the image strings of a purchase requisition as one row of a multi-type list. Its item
 * type is the adapter's image-list constant, which sends the row to the picture layout.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean;

import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.adapter.PurchaseRequisitionAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

public class CommodityImgBean implements MultiItemEntity, Serializable {
    /**
     * One string per picture, kept as given; null until set.
     */
    private List<String> imgList;

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    /** The picture row of the purchase requisition. */
    @Override
    public int getItemType() {
        return PurchaseRequisitionAdapter.ITEM_IMG_LIST;
    }
}
