/*
 * Bundles a list of MultiItemEntity items, a map of selected entities and a map of parent node
 * names, both keyed by string, into one object. The constructor and setters keep the caller's
 * references, so edits made through a getter change the sender's own collections.
 */
package com.dalsarex.welvenia.UI.MainTool.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 所属关系的
 */
public class OwnerShipEventReturn {
    List<MultiItemEntity> mList = new ArrayList<>();
    private Map<String, MultiItemEntity> seleMap = new HashMap<>();
    private Map<String, String> parentNameMap = new HashMap<>();//父节点Name

    /**
     * Overwrites each field initializer, so a null argument becomes a null field and not an empty
     * collection.
     */
    public OwnerShipEventReturn(List<MultiItemEntity> list, Map<String, MultiItemEntity> checkMap, Map<String, String> parentMap) {
        this.mList = list;
        this.seleMap = checkMap;
        this.parentNameMap = parentMap;
    }

    public List<MultiItemEntity> getList() {
        return mList;
    }

    public void setList(List<MultiItemEntity> list) {
        this.mList = list;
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
