/*
 * Has the same three fields as OwnerShipEvent: a MultiItemEntity list, a map of selected entities
 * and a map of parent names, all keyed by String. The constructor and setters store the caller's
 * collections by reference, so edits made after creation are visible through the getters. The
 * constructor overwrites the empty initial collections, so any null argument stays null.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OwnerShipEventReturn {
    List<MultiItemEntity> mList = new ArrayList<>();
    private Map<String,MultiItemEntity> seleMap = new HashMap<>();
    private Map<String,String> parentNameMap = new HashMap<>();

    /**
     * Stores all three collections as given, with no copying or validation.
     */
    public OwnerShipEventReturn(List<MultiItemEntity> mList, Map<String, MultiItemEntity> seleMap, Map<String, String> parentNameMap) {
        this.mList = mList;
        this.seleMap = seleMap;
        this.parentNameMap = parentNameMap;
    }

    public List<MultiItemEntity> getList() {
        return mList;
    }

    public void setList(List<MultiItemEntity> mList) {
        this.mList = mList;
    }

    public Map<String, MultiItemEntity> getSeleMap() {
        return seleMap;
    }

    public void setSeleMap(Map<String, MultiItemEntity> seleMap) {
        this.seleMap = seleMap;
    }

    public Map<String, String> getParentNameMap() {
        return parentNameMap;
    }

    public void setParentNameMap(Map<String, String> parentNameMap) {
        this.parentNameMap = parentNameMap;
    }
}
