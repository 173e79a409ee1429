/*
 * Carries two selections as one event: committee rows with chosen ParentCommitteeLevelThreeBean
 * entries, and teacher rows with chosen StaffBean entries, both maps keyed by string. The fields
 * match CommitteeAndTeacherStickyEvents minus maxNum, so the four collections can be passed from
 * one to the other field by field.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;

import java.util.List;
import java.util.Map;

public class CommitteTeacherResultEvents {

    /**
     * No field has a default, so each null argument stays null; the list and map references are
     * kept, not copied.
     */
    public CommitteTeacherResultEvents(List<MultiItemEntity> committeeList, Map<String, ParentCommitteeLevelThreeBean> committeeMap, List<MultiItemEntity> teacherList, Map<String, StaffBean> chooseTeacherMap) {
        mCommitteeList = committeeList;
        mCommitteeMap = committeeMap;
        mTeacherList = teacherList;
        mChooseTeacherMap = chooseTeacherMap;
    }

    private List<MultiItemEntity> mCommitteeList;
    /**
     * Put on an existing key replaces the earlier entry, so each key holds one committee choice.
     */
    private Map<String, ParentCommitteeLevelThreeBean> mCommitteeMap;

    private List<MultiItemEntity> mTeacherList;
    private Map<String, StaffBean> mChooseTeacherMap;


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
