/*
 * Multi-type adapter entry that carries TestRankStBean rows together with a map from position to
 * type. The map is filled with three entries when the object is created.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 学生考试
 */
public class RegulationTestRankStBean implements MultiItemEntity, Serializable {

    private List<TestRankStBean> childList;

    private Map<Integer, Integer> map = new HashMap<>();// key位置   val类型

    private int itemType;// 0 外层  1 里层

    /**
     * Seeds positions 0, 1 and 2 with types 1, 0 and 0, so position 0 starts as type 1. Calling
     * setMap replaces the whole map and drops these defaults.
     */
    public RegulationTestRankStBean() {
        map.put(0, 1);
        map.put(1, 0);
        map.put(2, 0);
    }

    public List<TestRankStBean> getChildList() {
        return childList;
    }

    public void setChildList(List<TestRankStBean> childList) {
        this.childList = childList;
    }

    public Map<Integer, Integer> getMap() {
        return map;
    }

    public void setMap(Map<Integer, Integer> map) {
        this.map = map;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
