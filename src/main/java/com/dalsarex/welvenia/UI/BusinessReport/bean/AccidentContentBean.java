/*
 * Serializable multi-type list entry that wraps one HisTryDataChilds, with a row type chosen by
 * the caller.
 */
package com.dalsarex.welvenia.UI.BusinessReport.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class AccidentContentBean implements Serializable,MultiItemEntity {
    HisTryDataChilds bean;
    /**
     * Stays 0 until setItemType is called, so the adapter needs a layout registered for whatever
     * value ends up here.
     */
    int itemType;

    public HisTryDataChilds getBean() {
        return bean;
    }

    public void setBean(HisTryDataChilds bean) {
        this.bean = bean;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
