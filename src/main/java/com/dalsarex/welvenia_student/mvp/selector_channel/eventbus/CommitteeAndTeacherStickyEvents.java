/*
 * Carries committee rows with chosen ParentCommitteeLevelThreeBean entries, teacher rows with
 * chosen StaffBean entries, and a maxNum, all set by one constructor. It holds the same four
 * collections as CommitteTeacherResultEvents plus maxNum, and stores every reference without
 * copying.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommitteeAndTeacherStickyEvents {


    public CommitteeAndTeacherStickyEvents(List<MultiItemEntity> committeeList, Map<String, ParentCommitteeLevelThreeBean> committeeMap, List<MultiItemEntity> teacherList, Map<String, StaffBean> chooseTeacherMap,int maxNum) {
        mCommitteeList = committeeList;
        mCommitteeMap = committeeMap;
        mTeacherList = teacherList;
        mChooseTeacherMap = chooseTeacherMap;
        // maxNum is stored as given; nothing here checks it is positive or compares it with the
        // size of either map, so any limit must be enforced by whoever reads it.
        this.maxNum = maxNum;
    }

    private int maxNum;
    private List<MultiItemEntity> mCommitteeList;
    /**
     * These HashMap defaults are replaced by the constructor's arguments, because initializers run
     * before the constructor body.
     */
    private Map<String, ParentCommitteeLevelThreeBean> mCommitteeMap = new HashMap<>();

    private List<MultiItemEntity> mTeacherList;
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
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
