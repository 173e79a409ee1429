/*
 * Event carrying two lists: the selected LevelTwo items and the full mixed-type item list they
 * belong to. A receiver can update both the selection and the whole list from one event.
 */
package com.welvenia.homeschool.mvp.vote.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.homeschool.mvp.old.bean.LevelTwo;

import java.util.List;

public class FacultyChangeEvents  {

    private List<LevelTwo> mSeleList ; //子类集合
    private List<MultiItemEntity> mList ;//所有列表

    /**
     * Stores both references as passed, without copying or null checks; a receiver therefore sees
     * the same list instances the sender still holds.
     */
    public FacultyChangeEvents(List<LevelTwo> seleList  ,List<MultiItemEntity> list ){
        this.mSeleList = seleList;
        this.mList = list;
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
