/*
 * Event carrying the state of a student selection: a list of MultiItemEntity rows and a map of
 * checked StuLevelTwo students keyed by a string. The constructor and setters store the given
 * references, so the sender and the receiver share the same collections.
 */
package com.dalsarex.welvenia.UI.OutBurstEvent.event;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.StuLevelTwo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择学生已经选中的数据
 */
public class SelStuEvent {
    List<MultiItemEntity> mList = new ArrayList<>();
    private Map<String, StuLevelTwo> checkMap = new HashMap<>();
    /**
     * The empty default collections above are always replaced here, even when the arguments are
     * null.
     */
    public SelStuEvent(List<MultiItemEntity> mList, Map<String, StuLevelTwo> checkMap) {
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
