/*
 * Bundles two lists in one object: the chosen LevelTwo entries and the full MultiItemEntity list
 * they were picked from, so a receiver gets both at once.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.LevelTwo;

import java.util.List;

/**
 * 事件参数类
 */
public class FacultyChangeEvents {

    private List<LevelTwo> mSeleList;//选中的人员

    private List<MultiItemEntity> mList;//原始人员集合

    /**
     * Both references are kept as given, with no copy and no null check, so a null argument is
     * stored as null.
     */
    public FacultyChangeEvents(List<LevelTwo> seleList, List<MultiItemEntity> list) {
        mSeleList = seleList;
        mList = list;
    }

    public List<LevelTwo> getSeleList() {
        return mSeleList;
    }

    public void setSeleList(List<LevelTwo> seleList) {
        mSeleList = seleList;
    }

    public List<MultiItemEntity> getList() {
        return mList;
    }

    public void setList(List<MultiItemEntity> list) {
        mList = list;
    }
}
