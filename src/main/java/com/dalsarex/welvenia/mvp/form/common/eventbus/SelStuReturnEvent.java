/*
 * Same list-and-map shape as SelStuEvent, made a separate class so a receiver can tell the return
 * direction by type. It keeps the list and the StuLevelTwo map that the caller passes. Changes the
 * receiver makes to them are seen by whoever else holds them.
 */
package com.dalsarex.welvenia.mvp.form.common.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.mvp.form.common.bean.StuLevelTwo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelStuReturnEvent {
    /**
     * Both initial values are overwritten by the constructor, so passing null leaves null in place
     * of an empty collection.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    private Map<String, StuLevelTwo> checkMap = new HashMap<>();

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
