/*
 * Same layout as ParentCommitChangeEvents, but pairs a teacher row list with a String-keyed map of
 * chosen StaffBean entries, kept by reference.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.StaffBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParentTeacherChangeEvents {
    //已经选择的教师数据
    private List<MultiItemEntity> mList;
    /**
     * Overwritten by the constructor, so this HashMap never survives construction; passing null
     * leaves the field null.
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

    /**
     * Replaces the map reference; the old map is neither cleared nor copied.
     */
    public void setChooseTeacherMap(Map<String, StaffBean> mChooseTeacherMap) {
        this.mChooseTeacherMap = mChooseTeacherMap;
    }
}
