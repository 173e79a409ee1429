/*
 * Holds five references side by side: a teacher list with a String-keyed map of chosen StaffBean
 * entries, a student list with a String-keyed map of chosen StudentBean entries, and a
 * String-keyed map of ParentContactBean entries. The constructor and each setter store the object
 * passed in as it is, with no copy and no null check. The creator and every reader therefore share
 * the same list and map instances, and an edit made through one is seen by all.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.StudentBean;

import java.util.List;
import java.util.Map;

public class CheckResultReturnEvent {

    private Map<String, StaffBean> mChooseTeacherMap;
    private List<MultiItemEntity> mTeacherList;

    private Map<String, StudentBean> mChooseStudentMap;
    private List<MultiItemEntity> mStudentList;

    private Map<String, ParentContactBean> parentMap;

    /**
     * Arguments run list then map for teachers, list then map for students, then the parent map.
     * Both lists have the same type, so passing the student list first still compiles and silently
     * swaps the two.
     */
    public CheckResultReturnEvent(List<MultiItemEntity> mTeacherList,
                                  Map<String, StaffBean> mChooseTeacherMap,
                                  List<MultiItemEntity> mStudentList,
                                  Map<String, StudentBean> mChooseStudentMap,
                                  Map<String, ParentContactBean> parentMap) {
        this.mTeacherList = mTeacherList;
        this.mChooseTeacherMap = mChooseTeacherMap;
        this.mStudentList = mStudentList;
        this.mChooseStudentMap = mChooseStudentMap;
        this.parentMap = parentMap;
    }

    public List<MultiItemEntity> getTeacherList() {
        return mTeacherList;
    }

    /**
     * Replaces the stored reference only; a list handed out earlier by getTeacherList keeps its
     * own contents.
     */
    public void setTeacherList(List<MultiItemEntity> mTeacherList) {
        this.mTeacherList = mTeacherList;
    }

    public Map<String, StaffBean> getChooseTeacherMap() {
        return mChooseTeacherMap;
    }

    public void setChooseTeacherMap(Map<String, StaffBean> mChooseTeacherMap) {
        this.mChooseTeacherMap = mChooseTeacherMap;
    }

    public List<MultiItemEntity> getStudentList() {
        return mStudentList;
    }

    public void setStudentList(List<MultiItemEntity> mStudentList) {
        this.mStudentList = mStudentList;
    }

    public Map<String, StudentBean> getChooseStudentMap() {
        return mChooseStudentMap;
    }

    public void setChooseStudentMap(Map<String, StudentBean> mChooseStudentMap) {
        this.mChooseStudentMap = mChooseStudentMap;
    }

    public Map<String, ParentContactBean> getParentMap() {
        return parentMap;
    }

    public void setParentMap(Map<String, ParentContactBean> parentMap) {
        this.parentMap = parentMap;
    }
}
