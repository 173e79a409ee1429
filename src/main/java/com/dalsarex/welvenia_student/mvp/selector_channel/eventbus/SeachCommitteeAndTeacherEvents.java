/*
 * Combines a committee item list with its String-keyed ParentCommitteeLevelThreeBean map, a
 * teacher item list with its String-keyed StaffBean map, and an int maxNum. The constructor sets
 * all five fields, and each has a getter and setter that pass references through unchanged. No
 * collection is copied or validated.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;

import java.util.List;
import java.util.Map;

public class SeachCommitteeAndTeacherEvents {
    private List<MultiItemEntity> mCommitteeList;
    /**
     * Unlike the sibling classes, neither map field here has an initializer. A null argument
     * therefore leaves it null with no empty fallback.
     */
    private Map<String, ParentCommitteeLevelThreeBean> mCommitteeMap;

    private List<MultiItemEntity> mTeacherList;
    private Map<String, StaffBean> mChooseTeacherMap;

    /**
     * Only stored and returned. Nothing in this class checks it against the size of either map, so
     * any limit it represents must be enforced by the code reading it.
     */
    private int maxNum;


    /**
     * Arguments go in this order: committee list, committee map, teacher list, teacher map,
     * maxNum. The two maps have different value types, so mixing up the maps is caught at compile
     * time, but mixing up the two lists is not.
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
