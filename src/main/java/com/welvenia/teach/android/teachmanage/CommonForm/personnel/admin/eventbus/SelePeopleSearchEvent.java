/*
 * Holds a people selection as a MultiItemEntity list plus a String-to-LevelTwoBean map, with the
 * same accessors as the other people events.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.LevelTwoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//搜索页面返回选择的人员
public class SelePeopleSearchEvent {
    /**
     * Whatever the defaults suggest, neither field is sure to be non-empty or non-null: the
     * constructor assigns whatever it is given, and the setters do the same.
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
