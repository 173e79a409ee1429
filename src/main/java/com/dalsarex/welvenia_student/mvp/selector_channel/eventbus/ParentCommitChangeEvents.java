/*
 * Pairs an item list with a String-keyed map of ParentCommitteeLevelThreeBean entries. The
 * constructor stores both references, and the getters and setters expose them directly. Receivers
 * therefore see, and can alter, the caller's own collections.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 家长委员会 替换对象
 */
public class ParentCommitChangeEvents {

    private List<MultiItemEntity> mList;
    /**
     * The empty HashMap set here never survives construction, because the constructor always
     * assigns the argument, even when it is null.
     */
    private Map<String, ParentCommitteeLevelThreeBean> mCommitteeMap = new HashMap<>();


    /**
     * Both arguments are kept by reference, with no copy and no null check.
     */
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
