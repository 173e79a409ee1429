/*
 * Gathers teacher and student item lists, each with a String-keyed map of chosen SequenceUser
 * entries, plus a ParentContactBean map and an int position. All six values are set by the
 * constructor and can be read or replaced through accessors. The collections are shared by
 * reference with whoever built the object.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.dalsarex.welvenia_student.mvp.selector_channel.bean.SequenceUser;

import java.util.List;
import java.util.Map;

public class PostSearchStrickyEvent {
    private List<MultiItemEntity> mTeacherList;
    /**
     * The chosen-teacher and chosen-student maps hold SequenceUser values, unlike the StaffBean
     * maps in the sibling classes, so maps from those classes cannot be passed here directly.
     */
    private Map<String, SequenceUser> mChooseTeacherMap;
    private List<MultiItemEntity> mStudentList;
    /**
     * None of the map fields has an initializer, so each is null until a non-null map is passed in
     * or set.
     */
    private Map<String, SequenceUser> mChooseStudentMap;
    private Map<String, ParentContactBean> parentMap;
    /**
     * Stored as given with no range check; the class never compares it with the size of either
     * list.
     */
    private int position;

    /**
     * The teacher pair comes before the student pair. Since both pairs share a type, swapping them
     * compiles silently, so callers must keep this order.
     */
    public PostSearchStrickyEvent(List<MultiItemEntity> mTeacherList, Map<String, SequenceUser> mChooseTeacherMap, List<MultiItemEntity> mStudentList, Map<String, SequenceUser> mChooseStudentMap, Map<String, ParentContactBean> parentMap, int position) {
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

    public void setPosition(int position) {
        this.position = position;
    }

}
