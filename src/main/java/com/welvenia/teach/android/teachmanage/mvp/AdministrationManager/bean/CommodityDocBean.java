/*
 * Holds the attached files of a purchase requisition as one row of a multi-type list. getItemType
 * gives the adapter's document-list view type, so the adapter draws this row with its file layout.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean;

import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.adapter.PurchaseRequisitionAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.bean.CallSelectData;

import java.io.Serializable;
import java.util.List;

public class CommodityDocBean implements MultiItemEntity, Serializable {
    /**
     * Files in the order the caller set them; null until setFileLists is called.
     */
    private List<CallSelectData> fileLists;

    public List<CallSelectData> getFileLists() {
        return fileLists;
    }

    public void setFileLists(List<CallSelectData> fileLists) {
        this.fileLists = fileLists;
    }

    /** The file row of the purchase requisition. */
    @Override
    public int getItemType() {
        return PurchaseRequisitionAdapter.ITEM_DOC_LIST;
    }
}
