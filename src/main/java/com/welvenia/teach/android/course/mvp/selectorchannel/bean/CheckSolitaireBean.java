/*
 * Bundles teacher and student source lists, their maps of chosen users keyed by string, a map of
 * parent contacts, a request code and a position into one Serializable object. Getters return the
 * stored collections themselves, not copies, so any change a caller makes to them is seen by every
 * holder of this bean.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Java serialization also writes the lists and maps, so it succeeds only if their elements and
 * values are serializable as well.
 */
public class CheckSolitaireBean implements Serializable {

    private int mRequCode;

    //老师的数据源
    private List<MultiItemEntity> mTeacherList;
    //已选老师
    private Map<String, SequenceUser> mChooseTeacherMap;

    //学生
    private List<MultiItemEntity> mStudentList;
    //已选学生
    private Map<String, SequenceUser> mChooseStudentMap;

    //家长的数据源
    private Map<String, ParentContactBean> parentMap;

    private int  mPositon;

    /**
     * Leaves every field unset: the collections stay null and both ints stay 0.
     */
    public CheckSolitaireBean() {

    }

    /**
     * Sets only the request code; the collections remain null until their setters run.
     */
    public CheckSolitaireBean(int mRequCode) {
        this.mRequCode = mRequCode;
    }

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
