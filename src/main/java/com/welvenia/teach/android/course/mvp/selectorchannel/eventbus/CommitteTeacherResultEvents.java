/*
 * Carries the results of a combined committee and teacher selection: the committee source list
 * with a string-keyed map of chosen ParentCommitteeLevelThreeBean entries, and the teacher source
 * list with a map of chosen StaffBean entries. All four are set by the constructor and returned as
 * the same references.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;

import java.util.List;
import java.util.Map;

/**
 * Unlike the solitaire events, chosen teachers here are StaffBean values rather than SequenceUser,
 * so maps from the two event families cannot be passed to each other directly.
 */
public class CommitteTeacherResultEvents {
    //委员的数据源
    private List<MultiItemEntity> mCommitteeList;
    //已选委员
    private Map<String, ParentCommitteeLevelThreeBean> mCommitteeMap;
    //老师的数据源
    private List<MultiItemEntity> mTeacherList;
    //已选老师
    private Map<String, StaffBean> mChooseTeacherMap;

    /**
     * No field has an initializer, so a null argument stays null.
     */
    public CommitteTeacherResultEvents(List<MultiItemEntity> mCommitteeList, Map<String, ParentCommitteeLevelThreeBean> mCommitteeMap, List<MultiItemEntity> mTeacherList, Map<String, StaffBean> mChooseTeacherMap) {
        this.mCommitteeList = mCommitteeList;
        this.mCommitteeMap = mCommitteeMap;
        this.mTeacherList = mTeacherList;
        this.mChooseTeacherMap = mChooseTeacherMap;
    }

    public List<MultiItemEntity> getCommitteeList() {
        return mCommitteeList;
    }

    public void setCommitteeList(List<MultiItemEntity> mCommitteeList) {
        this.mCommitteeList = mCommitteeList;
    }

    public Map<String, ParentCommitteeLevelThreeBean> getCommitteeMap() {
        return mCommitteeMap;
    }

    public void setCommitteeMap(Map<String, ParentCommitteeLevelThreeBean> mCommitteeMap) {
        this.mCommitteeMap = mCommitteeMap;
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
