/*
 * Row without a checked flag that only carries tip text given at construction; it reports item
 * type 7.
 */
package com.welvenia.basic.mvp.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class FiltrateHierarchyBean implements Serializable, MultiItemEntity {

    public FiltrateHierarchyBean(String tipsContent) {
        this.tipsContent = tipsContent;
    }

    public String tipsContent;

    @Override
    public int getItemType() {
        return 7;
    }
}
