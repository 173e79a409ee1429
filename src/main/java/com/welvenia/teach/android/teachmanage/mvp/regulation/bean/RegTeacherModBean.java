/*
 * Entry for a multi-type list holding RegTeacherModItemBean rows and an Integer-to-Integer map.
 * getItemType returns whatever setItemType stored, so the view type reads 0 unless it is set
 * before the adapter asks.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/** The staff module of the statistics: its teacher rows and the sort state of its columns. */
public class RegTeacherModBean implements MultiItemEntity, Serializable {
    private List<RegTeacherModItemBean> childList;
    /**
     * map is stored by reference and is null until setMap is called. Reading a column's state
     * therefore needs a null check on the map and on the boxed Integer that Map.get returns for a
     * missing key.
     */
    private Map<Integer, Integer> map;
    private int itemType;

    public List<RegTeacherModItemBean> getChildList() {
        return childList;
    }

    public void setChildList(List<RegTeacherModItemBean> childList) {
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
