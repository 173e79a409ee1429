/*
 * Carries a flat MultiItemEntity list together with a map of StuLevelTwo keyed by String. Its
 * shape is the same as SelStuReturnEvent's, and only the class tells the two apart to a receiver.
 * The constructor stores the given references as they are, and null arguments stay null.
 */
package com.dalsarex.welvenia.mvp.form.common.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.mvp.form.common.bean.StuLevelTwo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelStuEvent {
    /**
     * The only constructor replaces both initial empty collections, so these initializers never
     * survive construction.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    private Map<String, StuLevelTwo> checkMap = new HashMap<>();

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
