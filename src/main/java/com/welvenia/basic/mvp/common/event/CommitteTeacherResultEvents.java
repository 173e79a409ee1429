/*
 * Event that carries two selections at once. One is committee items with a map of chosen
 * ParentCommitteeLevelThreeBean entries; the other is teacher items with a map of chosen StaffBean
 * entries. All four values are the caller's references, stored without copying or null checks, so
 * a receiver that edits a list or map alters the sender's data. The four-argument constructor sets
 * every field, and each can be swapped later through its setter.
 */
package com.welvenia.basic.mvp.common.event;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;

import java.util.List;
import java.util.Map;

public class CommitteTeacherResultEvents{

    /**
     * Committee rows and the committee members chosen among them; the string keys are whatever the
     * sender used.
     */
    private List<MultiItemEntity> mCommitteeList;
    private Map<String, ParentCommitteeLevelThreeBean> mCommitteeMap;

    /**
     * Teacher rows and the chosen teachers, paired the same way as the committee fields above.
     */
    private List<MultiItemEntity> mTeacherList;
    private Map<String, StaffBean> mChooseTeacherMap;

    public CommitteTeacherResultEvents(List<MultiItemEntity> committeeList, Map<String, ParentCommitteeLevelThreeBean> committeeMap, List<MultiItemEntity> teacherList, Map<String, StaffBean> chooseTeacherMap) {
        mCommitteeList = committeeList;
        mCommitteeMap = committeeMap;
        mTeacherList = teacherList;
        mChooseTeacherMap = chooseTeacherMap;
    }

    public List<MultiItemEntity> getCommitteeList() {
        return mCommitteeList;
    }

    public void setCommitteeList(List<MultiItemEntity> committeeList) {
        mCommitteeList = committeeList;
    }

    public Map<String, ParentCommitteeLevelThreeBean> getCommitteeMap() {
        return mCommitteeMap;
    }

    public void setCommitteeMap(Map<String, ParentCommitteeLevelThreeBean> committeeMap) {
        mCommitteeMap = committeeMap;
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
}
