/*
 * List row holding CostDataBean.Files entries; its item type comes from CostAdapter.ITEM_DOC, so
 * the adapter constant and this row stay in step.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;
import com.welvenia.homeschool.mvp.BulletinPublicity.adapter.CostAdapter;

public class ItemCostDoc implements MultiItemEntity {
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
