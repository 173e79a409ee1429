/*
 * Data-less row entity whose item type is the bare literal 116, which the adapter's type-to-layout
 * mapping must match.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/*hang vien xam*/
public class LineBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 116;
    }
}
