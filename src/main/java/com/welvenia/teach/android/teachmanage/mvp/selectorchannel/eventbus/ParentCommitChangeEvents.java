/*
 * Holds a list of committee rows with a String-keyed map of chosen ParentCommitteeLevelThreeBean
 * entries, both stored by reference with no copy or null check.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParentCommitChangeEvents {
    //已经选择的家委会数据
    private List<MultiItemEntity> mList;
    /**
     * The constructor always overwrites this empty HashMap, so the map returned is the exact
     * argument, null included.
     */
    private Map<String, ParentCommitteeLevelThreeBean> mCommitteeMap = new HashMap<>();

    public ParentCommitChangeEvents(List<MultiItemEntity> mList, Map<String, ParentCommitteeLevelThreeBean> mCommitteeMap) {
        this.mList = mList;
        this.mCommitteeMap = mCommitteeMap;
    }

    /**
     * Returns the live list, so changes made through it alter this holder's state.
     */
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
