/*
 * Bundles a list of adapter entities with a string-keyed map of StuLevelTwo entries into a single
 * event payload.
 */
package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.event;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean.StuLevelTwo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelStuReturnEvent {
    /**
     * Starts as an empty list, but the only constructor overwrites it, so it holds whatever the
     * caller passed, null included.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    /**
     * Likewise replaced by the constructor's map argument.
     */
    private Map<String, StuLevelTwo> checkMap = new HashMap<>();

    public SelStuReturnEvent(List<MultiItemEntity> list, Map<String, StuLevelTwo> checkMap) {
        mList = list;
        this.checkMap = checkMap;
    }

    public List<MultiItemEntity> getList() {
        return mList;
    }

    public void setList(List<MultiItemEntity> list) {
        mList = list;
    }

    public Map<String, StuLevelTwo> getCheckMap() {
        return checkMap;
    }

    public void setCheckMap(Map<String, StuLevelTwo> checkMap) {
        this.checkMap = checkMap;
    }
}
