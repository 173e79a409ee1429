/*
 * Data-free list entry whose item type is the fixed literal 513.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CommodityAddBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 513;
    }
}
