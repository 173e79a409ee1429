/*
 * Pairs a list of MultiItemEntity items with a map of checked LevelTwoBean entries keyed by
 * string. Neither collection is copied, so both ends of the exchange work on the same objects.
 */
package com.dalsarex.welvenia.UI.MainTool.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.UI.MainTool.bean.LevelTwoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelePeopleReturnEvent {
    List<MultiItemEntity> mList = new ArrayList<>();
    private Map<String, LevelTwoBean> checkMap = new HashMap<>();

    /**
     * Both fields take the given references directly, so a null argument makes the matching getter
     * return null.
     */
    public SelePeopleReturnEvent(List<MultiItemEntity> list, Map<String, LevelTwoBean> checkMap) {
        this.mList = list;
        this.checkMap = checkMap;
    }

    public List<MultiItemEntity> getList() {
        return mList;
    }

    public void setList(List<MultiItemEntity> list) {
        this.mList = list;
    }

    public Map<String, LevelTwoBean> getCheckMap() {
        return checkMap;
    }

    public void setCheckMap(Map<String, LevelTwoBean> checkMap) {
        this.checkMap = checkMap;
    }
}
