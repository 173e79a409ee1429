/*
 * Combines the student and teacher selections with an int position in one mutable holder, matching
 * MeetCheckResultEvents except for the datas list and the tag. Every reference is kept as passed,
 * so edits to the lists or maps after construction show through the getters.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.StaffBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeetingGroupResultEvents {
    //已经选择的学生，教师数据
    private List<MultiItemEntity> mStudentList;
    /**
     * Both map initializers are overwritten in the constructor, so each map is whatever was
     * passed, possibly null.
     */
    private Map<String, StaffBean> mChooseStudentMap = new HashMap<>();
    private List<MultiItemEntity> mTeacherList;
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();
    private int mCurrentPosition;

    /**
     * Argument order is students, student map, teachers, teacher map, position; the two lists
     * share a type, as do the two maps, so a swapped pair compiles without error.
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
