/*
 * Packs the student and teacher item lists, their String-keyed maps of chosen StaffBean entries,
 * and an int position into one object. The constructor sets all five fields. Accessors read or
 * replace the lists and maps by reference, so changes made through either side are visible to the
 * other.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.StaffBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeetingGroupResultEvents {
    private List<MultiItemEntity> mStudentList;
    /**
     * This initializer and the one on the teacher map below are both overwritten by the
     * constructor, so a null argument leaves the field null rather than empty.
     */
    private Map<String, StaffBean> mChooseStudentMap = new HashMap<>();
    private List<MultiItemEntity> mTeacherList;
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();
    private int mCurrentPosition;

    /**
     * The two list/map pairs have identical types, so swapping the student arguments with the
     * teacher arguments still compiles; callers must pass them in this order: student list,
     * student map, teacher list, teacher map, position.
     */
    public MeetingGroupResultEvents(List<MultiItemEntity> mStudentList, Map<String, StaffBean> mChooseStudentMap, List<MultiItemEntity> mTeacherList, Map<String, StaffBean> mChooseTeacherMap, int mCurrentPosition) {
        this.mStudentList = mStudentList;
        this.mChooseStudentMap = mChooseStudentMap;
        this.mTeacherList = mTeacherList;
        this.mChooseTeacherMap = mChooseTeacherMap;
        this.mCurrentPosition = mCurrentPosition;
    }

    public List<MultiItemEntity> getStudentList() {
        return mStudentList;
    }

    public void setStudentList(List<MultiItemEntity> mStudentList) {
        this.mStudentList = mStudentList;
    }

    public Map<String, StaffBean> getChooseStudentMap() {
        return mChooseStudentMap;
    }

    public void setChooseStudentMap(Map<String, StaffBean> mChooseStudentMap) {
        this.mChooseStudentMap = mChooseStudentMap;
    }

    public List<MultiItemEntity> getTeacherList() {
        return mTeacherList;
    }

    public void setTeacherList(List<MultiItemEntity> mTeacherList) {
        this.mTeacherList = mTeacherList;
    }

    public Map<String, StaffBean> getChooseTeacherMap() {
        return mChooseTeacherMap;
    }

    public void setChooseTeacherMap(Map<String, StaffBean> mChooseTeacherMap) {
        this.mChooseTeacherMap = mChooseTeacherMap;
    }

}
