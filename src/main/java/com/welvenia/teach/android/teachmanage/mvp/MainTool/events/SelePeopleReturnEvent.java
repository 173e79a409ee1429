/*
 * Carries the same list and checked-entry map as SelePeopleEvent, but as a separate class distinct
 * from it by type.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.bean.LevelTwoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选人返回
 */
public class SelePeopleReturnEvent {
    List<MultiItemEntity> mList = new ArrayList<>();
    private Map<String, LevelTwoBean> checkMap = new HashMap<>(); //选中集合

    /**
     * Keeps the caller's references instead of copies, so later changes to either collection show
     * through this object.
     */
    public SelePeopleReturnEvent(List<MultiItemEntity> mList, Map<String, LevelTwoBean> checkMap) {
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
