/*
 * Pairs a result list from a people search with its LevelTwoBean map keyed by String, keeping both
 * references as passed. It has the same shape as SelePeopleEvent and SelePeopleReturnEvent, so a
 * receiver tells them apart only by the event class.
 */
package com.dalsarex.welvenia.mvp.form.common.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.LevelTwoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 接收 人员搜索的列表 通知显示在前一页
 */
public class SelePeopleSearchEvent {
    /**
     * The empty defaults never last, because the sole constructor assigns both fields. A null
     * argument therefore yields a null field.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    private Map<String, LevelTwoBean> checkMap = new HashMap<>();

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
