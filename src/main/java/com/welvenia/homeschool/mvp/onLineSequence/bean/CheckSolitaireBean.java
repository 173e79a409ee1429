/*
 * Holds one snapshot of a contact selection: teacher and student row lists, each paired with a map
 * of chosen users keyed by string, a map of chosen parents, an entry position and a request code.
 * It has no logic of its own; every accessor reads or replaces a field reference, so callers
 * sharing an instance also share the same lists and maps. CheckSolitaireResultReturnEvent and
 * CheckSolitaireStickyEvent both carry it.
 */
package com.welvenia.homeschool.mvp.onLineSequence.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * @note：選擇聯(lián)系人的結(jié)果
 */
public class CheckSolitaireBean implements Serializable {
    /**
     * 老師列表
     */
    private List<MultiItemEntity> mTeacherList;
    /**
     * 老師列表對(duì)應(yīng)map
     */
    private Map<String, SequenceUser> mChooseTeacherMap;
    /**
     * 學(xué)生列表
     */
    private List<MultiItemEntity> mStudentList;
    /**
     * 學(xué)生列表對(duì)應(yīng)map
     */
    private Map<String, SequenceUser> mChooseStudentMap;
    /**
     * 家長(zhǎng)列表
     */
    private Map<String, ParentContactBean> parentMap;
    /**
     * 描述：進(jìn)入頁(yè)面的位置
     */
    private int mPositon;
    /**
     * 描述：針對(duì)選擇返回的結(jié)果
     */
    private int mRequCode;

    /**
     * Leaves every collection null and both ints at 0, so each getter returns null until its
     * matching setter is called.
     */
    public CheckSolitaireBean() {}

    /**
     * Sets only the request code; the collections still start null and the position at 0.
     */
    public CheckSolitaireBean(int requCode) {
        mRequCode = requCode;
    }

    /**
     * The field types are plain List and Map interfaces, so Java serialization of this bean only
     * succeeds if the runtime lists and maps, and the objects inside them, are serializable too.
     */
    public List<MultiItemEntity> getmTeacherList() {
        return mTeacherList;
    }

    public void setmTeacherList(List<MultiItemEntity> mTeacherList) {
        this.mTeacherList = mTeacherList;
    }

    public Map<String, SequenceUser> getmChooseTeacherMap() {
        return mChooseTeacherMap;
    }

    public void setmChooseTeacherMap(Map<String, SequenceUser> mChooseTeacherMap) {
        this.mChooseTeacherMap = mChooseTeacherMap;
    }

    public List<MultiItemEntity> getmStudentList() {
        return mStudentList;
    }

    public void setmStudentList(List<MultiItemEntity> mStudentList) {
        this.mStudentList = mStudentList;
    }

    public Map<String, SequenceUser> getmChooseStudentMap() {
        return mChooseStudentMap;
    }

    public void setmChooseStudentMap(Map<String, SequenceUser> mChooseStudentMap) {
        this.mChooseStudentMap = mChooseStudentMap;
    }

    public Map<String, ParentContactBean> getParentMap() {
        return parentMap;
    }

    public void setParentMap(Map<String, ParentContactBean> parentMap) {
        this.parentMap = parentMap;
    }

    public int getmPositon() {
        return mPositon;
    }

    public void setmPositon(int mPositon) {
        this.mPositon = mPositon;
    }

    public int getmRequCode() {
        return mRequCode;
    }

    public void setmRequCode(int mRequCode) {
        this.mRequCode = mRequCode;
    }
}
