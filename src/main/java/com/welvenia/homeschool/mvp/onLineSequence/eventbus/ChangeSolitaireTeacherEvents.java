/*
 * Carries a teacher row list and its matching map of chosen teachers, by reference, from sender to
 * receiver. The constructor is the only way to build it, so the HashMap created at the field is
 * always replaced by the argument. getChooseTeacherMap therefore returns exactly what was passed
 * in, null included.
 */
package com.welvenia.homeschool.mvp.onLineSequence.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.homeschool.mvp.onLineSequence.bean.SequenceUser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @note：家校接龍：改變老師狀態(tài)
 */
public class ChangeSolitaireTeacherEvents {
    private List<MultiItemEntity> mTeacherList;
    private Map<String, SequenceUser> mChooseTeacherMap = new HashMap<>();

    public ChangeSolitaireTeacherEvents(List<MultiItemEntity> teacherList, Map<String, SequenceUser> chooseTeacherMap) {
        this.mTeacherList = teacherList;
        this.mChooseTeacherMap = chooseTeacherMap;
    }

    public List<MultiItemEntity> getTeacherList() {
        return mTeacherList;
    }

    public void setTeacherList(List<MultiItemEntity> teacherList) {
        this.mTeacherList = teacherList;
    }

    public Map<String, SequenceUser> getChooseTeacherMap() {
        return mChooseTeacherMap;
    }

    public void setChooseTeacherMap(Map<String, SequenceUser> chooseTeacherMap) {
        this.mChooseTeacherMap = chooseTeacherMap;
    }
}
