/*
 * Bundles a committee item list with its String-keyed map of ParentCommitteeLevelThreeBean
 * entries, a teacher item list with its map of chosen StaffBean entries, and an int limit. All
 * five are set by the constructor and then read or replaced one at a time; neither map is created
 * here, so a null argument leaves that field null, and nothing compares the maps' sizes with the
 * limit.
 */
package com.welvenia.basic.mvp.common.event;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;

import java.util.List;
import java.util.Map;

public class SeachCommitteeAndTeacherEvents {

    private List<MultiItemEntity> mCommitteeList;
    private Map<String,ParentCommitteeLevelThreeBean> mCommitteeMap;
    private List<MultiItemEntity> mTeacherList;
    private Map<String,StaffBean> mChooseTeacherMap;
    /**
     * Stored as given with no check, so zero or a negative value is kept.
     */
    private int maxNum;

    /**
     * Argument order matches field order: committee pair first, then teacher pair, then the limit.
     */
    public SeachCommitteeAndTeacherEvents(List<MultiItemEntity> mCommitteeList, Map<String, ParentCommitteeLevelThreeBean> mCommitteeMap, List<MultiItemEntity> mTeacherList, Map<String, StaffBean> mChooseTeacherMap, int maxNum) {
        this.mCommitteeList = mCommitteeList;
        this.mCommitteeMap = mCommitteeMap;
        this.mTeacherList = mTeacherList;
        this.mChooseTeacherMap = mChooseTeacherMap;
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
