/*
 * Data-free list item that only reports the fixed item type 116.
 */
package com.dalsarex.welvenia.UI.FinancialManager.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LineBean implements MultiItemEntity {


    @Override
    public int getItemType() {
        return 116;
    }


}
