/*
 * Carries the same student and teacher lists and chosen-staff maps as the check-result holder,
 * plus a position, but without the tag and group list; all five values go in through the
 * constructor. Each getter returns the stored reference itself, so a receiver that edits a map
 * changes the sender's map too.
 */
package com.welvenia.basic.mvp.common.event;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.StaffBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeetingGroupResultEvents {

    private List<MultiItemEntity> mStudentList;
    /**
     * Replaced by the constructor's argument in every case; the initial empty map lasts only until
     * construction ends, and a null argument leaves null.
     */
    private Map<String,StaffBean> mChooseStudentMap = new HashMap<>();
    private List<MultiItemEntity> mTeacherList;
    /**
     * Like the student map, overwritten at construction.
     */
    private Map<String,StaffBean> mChooseTeacherMap = new HashMap<>();
    private int mCurrentPosition;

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
