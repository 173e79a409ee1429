/*
 * Holds the student and teacher selection states side by side, each as a list of multi-type items
 * plus a string-keyed map of chosen StaffBean entries, along with an int position. All five values
 * come in through one constructor. The lists and maps are kept by reference, so the receiver works
 * on the same collections the sender built.
 */
package com.welvenia.homeschool.mvp.old.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.StaffBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分组界面返回的 人员 及 勾选状态
 */
public class MeetingGroupResultEvents {

    private List<MultiItemEntity> mStudentList;
    /**
     * Both map initializers are always replaced by the constructor arguments, so a null argument
     * leaves that map null.
     */
    private Map<String, StaffBean> mChooseStudentMap = new HashMap<>();

    private List<MultiItemEntity> mTeacherList;
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();


    private int mCurrentPosition;

    /**
     * The two lists share one type, and so do the two maps, so the compiler cannot catch swapped
     * student and teacher arguments; follow the parameter order.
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

    /**
     * Returns the shared map, so edits here reach the sender's copy.
     */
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

    /**
     * Same sharing rule as the student map above.
     */
    public Map<String, StaffBean> getChooseTeacherMap() {
        return mChooseTeacherMap;
    }

    public void setChooseTeacherMap(Map<String, StaffBean> mChooseTeacherMap) {
        this.mChooseTeacherMap = mChooseTeacherMap;
    }


}
