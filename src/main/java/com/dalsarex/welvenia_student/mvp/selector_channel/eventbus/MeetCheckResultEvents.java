/*
 * Gathers a meeting selection result into one event: student rows and chosen students, teacher
 * rows and chosen teachers, each map keyed by string to StaffBean, plus a current position, a list
 * of MeetingGroupDataBean and a tag. Everything arrives through the single constructor and is kept
 * by reference.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.MeetingGroupDataBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;

import java.util.List;
import java.util.Map;

/**
 * 输出 结果集
 */
public class MeetCheckResultEvents {

    /**
     * Both list-and-map pairs have the same types, so type checking cannot catch swapped student
     * and teacher arguments, which would silently exchange the two selections.
     */
    public MeetCheckResultEvents(List<MultiItemEntity> studentList, Map<String, StaffBean> chooseStudentMap, List<MultiItemEntity> teacherList, Map<String, StaffBean> chooseTeacherMap, int currentPosition, List<MeetingGroupDataBean> datas, String tag) {
        mStudentList = studentList;
        mChooseStudentMap = chooseStudentMap;
        mTeacherList = teacherList;
        mChooseTeacherMap = chooseTeacherMap;
        mCurrentPosition = currentPosition;
        this.datas = datas;
        this.tag = tag;
    }


    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /// 用于学生的数据
    private List<MultiItemEntity> mStudentList;
    private Map<String, StaffBean> mChooseStudentMap;

    /**
     * 用于老师的数据
     */
    private List<MultiItemEntity> mTeacherList;
    /**
     * Teacher choices share StaffBean with the student map, so one key could appear in both
     * without any conflict here.
     */
    private Map<String, StaffBean> mChooseTeacherMap;


    /**
     * Nothing here checks this index against datas, so an out-of-range value shows up only when a
     * receiver indexes with it.
     */
    private int mCurrentPosition;

    private List<MeetingGroupDataBean> datas;
    /**
     * Stored as given, with no default; a null tag stays null.
     */
    private String tag;



    public List<MultiItemEntity> getStudentList() {
        return mStudentList;
    }

    public void setStudentList(List<MultiItemEntity> studentList) {
        mStudentList = studentList;
    }

    public Map<String, StaffBean> getChooseStudentMap() {
        return mChooseStudentMap;
    }

    public void setChooseStudentMap(Map<String, StaffBean> chooseStudentMap) {
        mChooseStudentMap = chooseStudentMap;
    }

    public List<MultiItemEntity> getTeacherList() {
        return mTeacherList;
    }

    public void setTeacherList(List<MultiItemEntity> teacherList) {
        mTeacherList = teacherList;
    }

    public Map<String, StaffBean> getChooseTeacherMap() {
        return mChooseTeacherMap;
    }

    public void setChooseTeacherMap(Map<String, StaffBean> chooseTeacherMap) {
        mChooseTeacherMap = chooseTeacherMap;
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        mCurrentPosition = currentPosition;
    }


    public List<MeetingGroupDataBean> getDatas() {
        return datas;
    }

    public void setDatas(List<MeetingGroupDataBean> datas) {
        this.datas = datas;
    }


}
