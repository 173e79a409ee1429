/*
 * Holds a teacher list and a student list of MultiItemEntity rows, a String-keyed map of chosen
 * SequenceUser entries for each, a String-keyed map of ParentContactBean entries, and an int
 * position. Unlike the StaffBean and StudentBean holders beside it, both chosen maps here share
 * the value type SequenceUser. Every value is stored and returned by reference, with no copy or
 * check.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.SequenceUser;

import java.util.List;
import java.util.Map;

public class PostSearchStrickyEvent {
    private Map<String, SequenceUser> mChooseTeacherMap;
    private List<MultiItemEntity> mTeacherList;

    private Map<String, SequenceUser> mChooseStudentMap;
    private List<MultiItemEntity> mStudentList;

    private Map<String, ParentContactBean> parentMap;
    private int position;

    /**
     * Both lists and both chosen maps pair up by type, so swapping the teacher and student
     * arguments compiles without error. Position is stored as given with no range check, so a
     * value such as -1 reaches getPosition unchanged.
     */
    public PostSearchStrickyEvent(List<MultiItemEntity> mTeacherList,
                                  Map<String, SequenceUser> mChooseTeacherMap,
                                  List<MultiItemEntity> mStudentList,
                                  Map<String, SequenceUser> mChooseStudentMap,
                                  Map<String, ParentContactBean> parentMap,
                                  int position) {
        this.mTeacherList = mTeacherList;
        this.mChooseTeacherMap = mChooseTeacherMap;
        this.mStudentList = mStudentList;
        this.mChooseStudentMap = mChooseStudentMap;
        this.parentMap = parentMap;
        this.position = position;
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

    public Map<String, ParentContactBean> getParentMap() {
        return parentMap;
    }

    public void setParentMap(Map<String, ParentContactBean> parentMap) {
        this.parentMap = parentMap;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Overwrites the position with no bounds check against either list's size.
     */
    public void setPosition(int position) {
        this.position = position;
    }
}
