package com.dalsarex.welvenia_student.mvp.main_tool.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.main_tool.bean.LevelTwoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pairs a list of MultiItemEntity items with a map from String keys to LevelTwoBean entries. The
 * constructor and setters keep the caller's references, so the holder and its creator see the same
 * collections. The empty default collections are overwritten by the constructor, so null arguments
 * stay null.
 */
public class SelePeopleEvent {

    List<MultiItemEntity> mList = new ArrayList<>();
    private Map<String,LevelTwoBean> checkMap = new HashMap<>();

    public SelePeopleEvent(List<MultiItemEntity> mList, Map<String, LevelTwoBean> checkMap) {
        this.mList = mList;
        this.checkMap = checkMap;
    }

    public List<MultiItemEntity> getList() {
        return mList;
    }

    public void setList(List<MultiItemEntity> mList) {
        this.mList = mList;
    }

    public Map<String, LevelTwoBean> getCheckMap() {
        return checkMap;
    }

    public void setCheckMap(Map<String, LevelTwoBean> checkMap) {
        this.checkMap = checkMap;
    }
}
