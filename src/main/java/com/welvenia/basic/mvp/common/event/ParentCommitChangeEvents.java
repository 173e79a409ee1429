/*
 * Holds an item list alongside a String-keyed map of ParentCommitteeLevelThreeBean entries; both
 * arrive through the constructor and are returned as the same objects, not copies.
 */
package com.welvenia.basic.mvp.common.event;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParentCommitChangeEvents {
    private List<MultiItemEntity> mList;
    /**
     * The constructor replaces this empty map with its argument, so the initial map is never seen
     * by a getter and a null argument stays null.
     */
    private Map<String,ParentCommitteeLevelThreeBean> mCommitteeMap = new HashMap<>();

    public ParentCommitChangeEvents(List<MultiItemEntity> mList, Map<String, ParentCommitteeLevelThreeBean> mCommitteeMap) {
        this.mList = mList;
        this.mCommitteeMap = mCommitteeMap;
    }

    public List<MultiItemEntity> getList() {
        return mList;
    }

    public void setList(List<MultiItemEntity> mList) {
        this.mList = mList;
    }

    public Map<String, ParentCommitteeLevelThreeBean> getCommitteeMap() {
        return mCommitteeMap;
    }

    public void setCommitteeMap(Map<String, ParentCommitteeLevelThreeBean> mCommitteeMap) {
        this.mCommitteeMap = mCommitteeMap;
    }
}
