/*
 * Bundles a committee list with its string-keyed ParentCommitteeLevelThreeBean selections, a
 * teacher list with its string-keyed StaffBean selections, and an int maxNum, all set together by
 * the constructor. Getters and setters pass the same references in and out, so callers share the
 * collections rather than copies.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;

import java.util.List;
import java.util.Map;

public class SeachCommitteeAndTeacherEvents {

    /**
     * Each list and its map are separate fields, and the class never checks that selected keys
     * appear among the list rows.
     */
    private List<MultiItemEntity> mCommitteeList;
    private Map<String, ParentCommitteeLevelThreeBean> mCommitteeMap;


    private List<MultiItemEntity> mTeacherList;
    private Map<String, StaffBean> mChooseTeacherMap;
    /**
     * maxNum is only stored and returned; this class never compares it with either map's size or
     * checks its sign.
     */
    private int maxNum;

    /**
     * Arguments are assigned without null checks, so a null list or map stays null.
     */
    public SeachCommitteeAndTeacherEvents(List<MultiItemEntity> mCommitteeList, Map<String, ParentCommitteeLevelThreeBean> mCommitteeMap, List<MultiItemEntity> mTeacherList, Map<String, StaffBean> mChooseTeacherMap,int maxNum) {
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
