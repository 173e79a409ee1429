/*
 * Carries the same three values as OwnerShipEvent, a list of multi-type items plus a map of
 * selected items and a map of parent names, both keyed by string, but as a separate class distinct
 * from it by type.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 所有权返回
 */
public class OwnerShipEventReturn {
    List<MultiItemEntity> mList = new ArrayList<>();
    private Map<String, MultiItemEntity> seleMap = new HashMap<>();
    private Map<String, String> parentNameMap = new HashMap<>();

    /**
     * Assigns the arguments directly over the empty defaults; nothing is copied, so the caller and
     * this object share the same list and maps, and a null passed here is what the getters return.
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
