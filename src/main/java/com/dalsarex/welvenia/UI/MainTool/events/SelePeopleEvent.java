/*
 * Pairs a list of MultiItemEntity items with a map from string keys to checked LevelTwoBean
 * entries. The list and map are stored by reference, so the receiver sees the sender's collections
 * directly.
 */
package com.dalsarex.welvenia.UI.MainTool.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.UI.MainTool.bean.LevelTwoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*创建对象时传递参数*/
public class SelePeopleEvent {
    List<MultiItemEntity> mList = new ArrayList<>();
    private Map<String, LevelTwoBean> checkMap = new HashMap<>();

    /**
     * The empty defaults never survive construction, so null arguments stay null.
     */
    public SelePeopleEvent(List<MultiItemEntity> list, Map<String, LevelTwoBean> checkMap) {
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
