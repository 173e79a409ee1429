/*
 * Holds the list and LevelTwoBean map handed back when leaving a page. The constructor stores the
 * references unchanged, so the earlier page receives the same objects the later page was editing.
 */
package com.dalsarex.welvenia.mvp.form.common.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.LevelTwoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 返回时 通知 上一页map List数据
 */
public class SelePeopleReturnEvent {
    /**
     * These initializers are always replaced by the constructor's arguments, so neither field is
     * guaranteed to be non-null.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    private Map<String, LevelTwoBean> checkMap = new HashMap<>();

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
