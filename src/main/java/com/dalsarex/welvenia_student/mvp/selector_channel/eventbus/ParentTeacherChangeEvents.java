/*
 * Holds an item list and a String-keyed map of chosen StaffBean entries. The constructor stores
 * both references, and the accessors read or replace them directly. Both sides share the same
 * collections.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.StaffBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParentTeacherChangeEvents {
    private List<MultiItemEntity> mList;
    /**
     * The constructor always overwrites this initializer, so passing null yields a null map rather
     * than an empty one.
     */
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();

    public ParentTeacherChangeEvents(List<MultiItemEntity> mList, Map<String, StaffBean> mChooseTeacherMap) {
        this.mList = mList;
        this.mChooseTeacherMap = mChooseTeacherMap;
    }

    public List<MultiItemEntity> getList() {
        return mList;
    }

    public void setList(List<MultiItemEntity> mList) {
        this.mList = mList;
    }

    public Map<String, StaffBean> getChooseTeacherMap() {
        return mChooseTeacherMap;
    }

    public void setChooseTeacherMap(Map<String, StaffBean> mChooseTeacherMap) {
        this.mChooseTeacherMap = mChooseTeacherMap;
    }
}
