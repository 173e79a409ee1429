/*
 * Bundles a two-sided selection. One side is teacher rows with the chosen SequenceUser entries
 * keyed by string, the other is student rows with their chosen map. It also holds a
 * ParentContactBean map, an int position and a request code. Nothing is created on demand, so
 * every list and map getter returns null until its setter runs. The sticky and result events in
 * this package each wrap one of these beans.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class CheckSolitaireBean implements Serializable {

    private List<MultiItemEntity> mTeacherList;

    private Map<String, SequenceUser> mChooseTeacherMap;

    private List<MultiItemEntity> mStudentList;

    private Map<String, SequenceUser> mChooseStudentMap;

    private Map<String, ParentContactBean> parentMap;

    /**
     * A plain int with no range check. It is 0 until setmPositon is called.
     */
    private int mPositon;

    private int mRequCode;

    public CheckSolitaireBean(){}

    /**
     * Stores the caller's request code so it can be read back from the same bean with
     * getmRequCode. The no-argument constructor leaves it at 0.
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
