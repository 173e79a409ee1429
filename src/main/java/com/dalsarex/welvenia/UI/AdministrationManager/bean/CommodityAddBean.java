/*
 * A list entry with no data. It only reports item type 513 to a multi-item adapter.
 */
package com.dalsarex.welvenia.UI.AdministrationManager.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CommodityAddBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 513;
    }


}
