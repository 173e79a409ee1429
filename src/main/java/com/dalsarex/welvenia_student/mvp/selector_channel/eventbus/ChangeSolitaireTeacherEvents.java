/*
 * Passes teacher rows and the chosen SequenceUser entries keyed by string as one event object;
 * both references are kept as given, so edits by a receiver reach the sender's collections.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.selector_channel.bean.SequenceUser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 接龙老师数据 临时变量
 */
public class ChangeSolitaireTeacherEvents {


    public ChangeSolitaireTeacherEvents(List<MultiItemEntity> teacherList, Map<String, SequenceUser> chooseTeacherMap) {
        mTeacherList = teacherList;
        mChooseTeacherMap = chooseTeacherMap;
    }

    private List<MultiItemEntity> mTeacherList;
    /**
     * The only constructor assigns this field after initializers run, so the new HashMap is
     * discarded and a null argument leaves it null.
     */
    private Map<String, SequenceUser> mChooseTeacherMap = new HashMap<>();


    public List<MultiItemEntity> getTeacherList() {
        return mTeacherList;
    }

    public void setTeacherList(List<MultiItemEntity> teacherList) {
        mTeacherList = teacherList;
    }

    public Map<String, SequenceUser> getChooseTeacherMap() {
        return mChooseTeacherMap;
    }

    public void setChooseTeacherMap(Map<String, SequenceUser> chooseTeacherMap) {
        mChooseTeacherMap = chooseTeacherMap;
    }
}
