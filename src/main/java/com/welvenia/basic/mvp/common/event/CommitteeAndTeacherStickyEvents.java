/*
 * Event that bundles committee and teacher item lists, their maps of chosen entries, and a maxNum
 * value. The constructor assigns all five from the caller, so the lists and maps are shared with
 * the sender rather than copied. maxNum is stored as given; nothing here compares it with the map
 * sizes or enforces it when entries are added.
 */
package com.welvenia.basic.mvp.common.event;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommitteeAndTeacherStickyEvents {

    private List<MultiItemEntity> mCommitteeList;
    /**
     * This HashMap and the teacher map below exist only until the constructor runs, because it
     * overwrites both with its arguments.
     */
    private Map<String, ParentCommitteeLevelThreeBean> mCommitteeMap = new HashMap<>();

    private List<MultiItemEntity> mTeacherList;
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();

    /**
     * Plain int with no range check, so zero or negative values pass through unchanged.
     */
    private int maxNum;

    public CommitteeAndTeacherStickyEvents(List<MultiItemEntity> committeeList, Map<String, ParentCommitteeLevelThreeBean> committeeMap, List<MultiItemEntity> teacherList, Map<String, StaffBean> chooseTeacherMap, int maxNum) {
        mCommitteeList = committeeList;
        mCommitteeMap = committeeMap;
        mTeacherList = teacherList;
        mChooseTeacherMap = chooseTeacherMap;
        this.maxNum = maxNum;
    }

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
