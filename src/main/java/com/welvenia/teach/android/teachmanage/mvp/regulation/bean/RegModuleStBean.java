package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/** A statistics module row (type by itemType) with its item rows and the sort state of its columns (map: column to state). */
public class RegModuleStBean implements MultiItemEntity, Serializable {
    private List<RegModuleItemBean> childList;
    /**
     * Boxed Integer keys and values: a column never stored gives null from get, not 0.
     */
    private Map<Integer, Integer> map;
    /**
     * Set by hand and returned as the multi-item type that picks the row layout; unset reads 0.
     */
    private int itemType;

    public List<RegModuleItemBean> getChildList() {
        return childList;
    }

    public void setChildList(List<RegModuleItemBean> childList) {
        this.childList = childList;
    }

    public Map<Integer, Integer> getMap() {
        return map;
    }

    public void setMap(Map<Integer, Integer> map) {
        this.map = map;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
