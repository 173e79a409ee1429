/*
 * Pairs a list of multi-type items with a string-keyed map of checked LevelTwoBean entries, as a
 * class distinct by type from the other people-selection holders.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.bean.LevelTwoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索传值
 */
public class SelePeopleSearchEvent {
    List<MultiItemEntity> mList = new ArrayList<>();
    private Map<String, LevelTwoBean> checkMap = new HashMap<>(); //选中集合

    /**
     * Both arguments replace the empty defaults by reference; passing null leaves the matching
     * getter returning null.
     */
    public SelePeopleSearchEvent(List<MultiItemEntity> mList, Map<String, LevelTwoBean> checkMap) {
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
