/*
 * List entry for a multi-type BaseRecyclerViewAdapterHelper adapter: getItemType returns the
 * stored itemType so the adapter can choose a layout, and childList carries
 * RegulationStNotreadItemBean rows.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 学生阅读
 */
public class RegulationStNotreadBean  implements MultiItemEntity, Serializable {

    private List<RegulationStNotreadItemBean> childList;

    /**
     * itemType is 0 until set, so an entry never given a type counts as the outer kind.
     */
    private int itemType;// 0 外层  1 里层

    public List<RegulationStNotreadItemBean> getChildList() {
        return childList;
    }

    public void setChildList(List<RegulationStNotreadItemBean> childList) {
        this.childList = childList;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
