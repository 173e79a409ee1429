/*
 * Carries five references: MultiItemEntity lists for teachers and students, String-keyed maps of
 * the chosen StaffBean and StudentBean entries, and a String-keyed map of ParentContactBean
 * entries. Nothing is copied or checked on the way in or out. A null passed to the constructor or
 * a setter comes back unchanged from the matching getter, and changes to a returned list or map
 * alter the instance this object still holds.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.StudentBean;

import java.util.List;
import java.util.Map;

public class CheckUseCardSearchReturnEvent {

    private Map<String, StaffBean> mChooseTeacherMap;
    private List<MultiItemEntity> mTeacherList;

    private Map<String, StudentBean> mChooseStudentMap;
    private List<MultiItemEntity> mStudentList;

    private Map<String, ParentContactBean> parentMap;

    /**
     * The two List parameters share one type, so the compiler cannot catch the teacher and student
     * lists being passed in each other's place. The three maps differ in value type and can't be
     * mixed up that way.
     */
    public CheckUseCardSearchReturnEvent(List<MultiItemEntity> mTeacherList,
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
