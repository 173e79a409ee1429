/*
 * Holds a selection state of SequenceUser entries: teacher and student rows as MultiItemEntity
 * lists, the chosen entries for each keyed by string, ParentContactBean entries keyed by string, a
 * position and a request code. Only the request code can be given to a constructor; the lists and
 * maps start null until their setters run, so readers must check for null.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class CheckSolitaireBean implements Serializable {

    public CheckSolitaireBean() {
        super();
    }

    /**
     * The no-argument constructor leaves mRequCode at 0, so a code of 0 reads the same as no code
     * given.
     */
    public CheckSolitaireBean(int requCode) {
        super();
        this.mRequCode = requCode;
    }

    /// 用于老师的数据
    private List<MultiItemEntity> mTeacherList;
    /**
     * A duplicate key replaces the earlier SequenceUser.
     */
    private Map<String, SequenceUser> mChooseTeacherMap;

    /// 用于学生的数据
    private List<MultiItemEntity> mStudentList;
    private Map<String, SequenceUser> mChooseStudentMap;

    private Map<String, ParentContactBean> parentMap;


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

    /**
     * Stays 0 until setmPositon runs; nothing here checks it against the list sizes.
     */
    private int mPositon;

    public int getmPositon() {
        return mPositon;
    }

    public void setmPositon(int mPositon) {
        this.mPositon = mPositon;
    }

    private int mRequCode ;

    public int getmRequCode() {
        return mRequCode;
    }

    public void setmRequCode(int mRequCode) {
        this.mRequCode = mRequCode;
    }
}
