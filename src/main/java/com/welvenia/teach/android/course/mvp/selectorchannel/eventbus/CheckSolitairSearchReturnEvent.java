/*
 * Carries the same five collections as CheckSolitaireBean, namely teacher and student source
 * lists, their chosen-user maps and the parent contact map, but without the request code or
 * position. Every field is set in the one constructor, and each getter returns the stored
 * reference, so receivers share the collections rather than copies.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.teach.android.course.mvp.selectorchannel.bean.SequenceUser;

import java.util.List;
import java.util.Map;

public class CheckSolitairSearchReturnEvent {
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

    /**
     * No field has an initializer, so any argument passed as null stays null and its getter
     * returns null.
     */
    public CheckSolitairSearchReturnEvent(List<MultiItemEntity> mTeacherList, Map<String, SequenceUser> mChooseTeacherMap, List<MultiItemEntity> mStudentList, Map<String, SequenceUser> mChooseStudentMap, Map<String, ParentContactBean> parentMap) {
        this.mTeacherList = mTeacherList;
        this.mChooseTeacherMap = mChooseTeacherMap;
        this.mStudentList = mStudentList;
        this.mChooseStudentMap = mChooseStudentMap;
        this.parentMap = parentMap;
    }

    public List<MultiItemEntity> getTeacherList() {
        return mTeacherList;
    }

    public void setTeacherList(List<MultiItemEntity> mTeacherList) {
        this.mTeacherList = mTeacherList;
    }

    public Map<String, SequenceUser> getChooseTeacherMap() {
        return mChooseTeacherMap;
    }

    public void setChooseTeacherMap(Map<String, SequenceUser> mChooseTeacherMap) {
        this.mChooseTeacherMap = mChooseTeacherMap;
    }

    public List<MultiItemEntity> getStudentList() {
        return mStudentList;
    }

    public void setStudentList(List<MultiItemEntity> mStudentList) {
        this.mStudentList = mStudentList;
    }

    public Map<String, SequenceUser> getChooseStudentMap() {
        return mChooseStudentMap;
    }

    public void setChooseStudentMap(Map<String, SequenceUser> mChooseStudentMap) {
        this.mChooseStudentMap = mChooseStudentMap;
    }

    /**
     * Parent contacts are keyed by string like the two chosen-user maps, but hold
     * ParentContactBean values instead of SequenceUser.
     */
    public Map<String, ParentContactBean> getParentMap() {
        return parentMap;
    }

    public void setParentMap(Map<String, ParentContactBean> parentMap) {
        this.parentMap = parentMap;
    }
}
