/*
 * Pairs a list of MultiItemEntity rows with a string-keyed map of ParentCommitteeLevelThreeBean
 * values, and the getters and setters pass the caller's own objects in and out rather than copies.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParentCommitChangeEvents {


    private List<MultiItemEntity> mList;
    /**
     * The only constructor overwrites this empty HashMap with its map argument, so the field holds
     * exactly what the caller passed, null included.
     */
    private Map<String, ParentCommitteeLevelThreeBean> mCommitteeMap = new HashMap<>();

    public ParentCommitChangeEvents(List<MultiItemEntity> list,Map<String,ParentCommitteeLevelThreeBean> map){

        mList = list;
        mCommitteeMap = map;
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

    public void setCommitteeMap(Map<String, ParentCommitteeLevelThreeBean> map) {
        this.mCommitteeMap = map;
    }
}
