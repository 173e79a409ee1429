/*
 * Carries the same committee and teacher lists and chosen maps as CommitteTeacherResultEvents,
 * plus an integer maxNum, all set through one constructor. The maps are held by reference, so
 * edits a receiver makes to them reach the sender's maps too.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommitteeAndTeacherStickyEvents {

    //委员的数据源
    private List<MultiItemEntity> mCommitteeList;
    //已选委员
    private Map<String, ParentCommitteeLevelThreeBean> mCommitteeMap = new HashMap<>();

    //老师的数据源
    private List<MultiItemEntity> mTeacherList;
    //已选老师
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();

    /**
     * Stored and returned unchanged; nothing here compares it with the size of either chosen map.
     */
    private int maxNum;

    /**
     * The empty HashMaps from the field initializers are replaced by the arguments, so a null map
     * argument leaves that field null.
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
