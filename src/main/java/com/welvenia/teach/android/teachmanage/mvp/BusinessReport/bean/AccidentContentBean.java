/*
 * Wraps one HisTryDataChilds as a multi-type list row whose view type the caller chooses instead
 * of it being fixed.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class AccidentContentBean implements Serializable , MultiItemEntity {
    HisTryDataChilds bean ;

    public HisTryDataChilds getBean() {
        return bean;
    }

    public void setBean(HisTryDataChilds bean) {
        this.bean = bean;
    }

    /**
     * Defaults to 0 until setItemType is called. It should be set before an adapter reads
     * getItemType, or the row gets type 0.
     */
    int itemType ;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
