/*
 * Multi-type row entity holding a list of CostDataBean.Files; its item type comes from
 * CostAdapter.ITEM_DOC, so the adapter owns the constant and this row follows any change to it.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.adapter.CostAdapter;

public class ItemCostDoc implements MultiItemEntity {
    /*doc tai lieu dinh kem*/

    List<CostDataBean.Files> files;

    public List<CostDataBean.Files> getFiles() {
        return files;
    }

    public void setFiles(List<CostDataBean.Files> files) {
        this.files = files;
    }

    @Override
    public int getItemType() {
        return CostAdapter.ITEM_DOC;
    }
}
