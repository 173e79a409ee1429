/*
 * Event carrying a student selection back: the MultiItemEntity row list plus the map of checked
 * StuLevelTwo students keyed by a string. It has the same shape as SelStuEvent, and its
 * constructor and setters keep the passed references rather than copies.
 */
package com.dalsarex.welvenia.UI.OutBurstEvent.event;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.StuLevelTwo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 将选择的人返回到搜索之前页面
 */
public class SelStuReturnEvent {
    List<MultiItemEntity> mList = new ArrayList<>();
    private Map<String, StuLevelTwo> checkMap = new HashMap<>();

    /**
     * Both field defaults are overwritten here, so a null argument leaves that field null.
     */
    public SelStuReturnEvent(List<MultiItemEntity> mList, Map<String, StuLevelTwo> checkMap) {
        this.mList = mList;
        this.checkMap = checkMap;
    }

    public List<MultiItemEntity> getList() {
        return mList;
    }

    public void setList(List<MultiItemEntity> mList) {
        this.mList = mList;
    }

    public Map<String, StuLevelTwo> getCheckMap() {
        return checkMap;
    }

    public void setCheckMap(Map<String, StuLevelTwo> checkMap) {
        this.checkMap = checkMap;
    }
}
