/*
 * Carries a MultiItemEntity list with a map of LevelTwoBean people keyed by String, keeping the
 * exact objects passed in. Its three sibling classes have matching fields, and only the event
 * class separates the messages.
 */
package com.dalsarex.welvenia.mvp.form.common.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.LevelTwoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelePeopleEvent {
    /**
     * The constructor always replaces this empty list and the map below, so a null argument is
     * stored as null.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    private Map<String, LevelTwoBean> checkMap = new HashMap<>();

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
