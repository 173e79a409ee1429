/*
 * Holds, in one object, the student and teacher lists with their chosen-staff maps, a position
 * index, a String tag and the group list, all set together by the constructor and then read or
 * replaced one by one through getters and setters. No method checks or copies its input, so each
 * getter returns the very list or map object that was passed in, and changes made through it are
 * seen by every holder of that object.
 */
package com.welvenia.basic.mvp.common.event;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.MeetingGroupDataBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;

import java.util.List;
import java.util.Map;

public class MeetCheckResultEvents {

    /**
     * Items implement the adapter library's MultiItemEntity, so one list can mix entries of
     * several item types.
     */
    private List<MultiItemEntity> mStudentList;
    private Map<String,StaffBean> mChooseStudentMap;
    private List<MultiItemEntity> mTeacherList;
    private Map<String,StaffBean> mChooseTeacherMap;
    /**
     * Taken as given with no range check, so a negative or out-of-range value passes through
     * unchanged.
     */
    private int mCurrentPosition;

    /**
     * Free-form String with no check; null is kept as is.
     */
    private String tag;

    private List<MeetingGroupDataBean> datas;       //分组数据


    /**
     * Takes datas before tag, unlike the field order; their types differ, so swapping them at a
     * call site fails to compile.
     */
    public MeetCheckResultEvents(List<MultiItemEntity> mStudentList, Map<String, StaffBean> mChooseStudentMap, List<MultiItemEntity> mTeacherList, Map<String, StaffBean> mChooseTeacherMap, int mCurrentPosition, List<MeetingGroupDataBean> datas, String tag) {
        this.mStudentList = mStudentList;
        this.mChooseStudentMap = mChooseStudentMap;
        this.mTeacherList = mTeacherList;
        this.mChooseTeacherMap = mChooseTeacherMap;
        this.mCurrentPosition = mCurrentPosition;
        this.datas = datas;
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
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

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public void setCurrentPosition(int mCurrentPosition) {
        this.mCurrentPosition = mCurrentPosition;
    }

    public List<MeetingGroupDataBean> getDatas() {
        return datas;
    }

    public void setDatas(List<MeetingGroupDataBean> datas) {
        this.datas = datas;
    }
}
