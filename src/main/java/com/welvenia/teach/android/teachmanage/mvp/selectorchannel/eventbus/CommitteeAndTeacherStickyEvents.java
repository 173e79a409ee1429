/*
 * Event object carrying committee rows with chosen ParentCommitteeLevelThreeBean entries, teacher
 * rows with chosen StaffBean entries (both maps keyed by string), and an int cap. Each collection
 * is stored by reference, so sender and receiver share them.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommitteeAndTeacherStickyEvents {

    private List<MultiItemEntity> mCommitteeList;
    /**
     * The constructor always overwrites this HashMap initializer, so a null argument leaves the
     * field null.
     */
    private Map<String, ParentCommitteeLevelThreeBean> mCommitteeMap = new HashMap<>();
    private List<MultiItemEntity> mTeacherList;
    /**
     * The same applies here: the constructor's teacher map replaces this initializer.
     */
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();
    /**
     * A plain int with no check, so zero or negative values pass through unchanged.
     */
    private int maxNum;//人数上限

    /**
     * The order is committee list, committee map, teacher list, teacher map, cap. The two lists
     * share a type, so swapping them still compiles.
     */
    public CommitteeAndTeacherStickyEvents(List<MultiItemEntity> mCommitteeList, Map<String, ParentCommitteeLevelThreeBean> mCommitteeMap, List<MultiItemEntity> mTeacherList, Map<String, StaffBean> mChooseTeacherMap, int maxNum) {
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
