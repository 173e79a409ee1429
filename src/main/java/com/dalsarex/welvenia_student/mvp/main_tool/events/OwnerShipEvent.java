/*
 * Holds one list of MultiItemEntity items and two maps keyed by String, one of selected entities
 * and one of parent names. The constructor and setters store the given collections by reference,
 * so the sender and receiver share the same objects. The field initializers give empty
 * collections, but the constructor replaces all three, so a null argument leaves that field null.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OwnerShipEvent {
    List<MultiItemEntity> mList = new ArrayList<>();
    private Map<String,MultiItemEntity> seleMap = new HashMap<>();
    private Map<String,String> parentNameMap = new HashMap<>();

    /**
     * Keeps the caller's collections as-is, with no copying or null checks.
     */
    public OwnerShipEvent(List<MultiItemEntity> mList, Map<String, MultiItemEntity> seleMap,Map<String,String>parentNameMap) {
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
