/*
 * Keeps five references together: teacher and student lists of MultiItemEntity rows, String-keyed
 * maps of chosen StaffBean and StudentBean entries, and a String-keyed map of ParentContactBean
 * entries. Each field is set by the constructor and can be replaced by its setter. Getters hand
 * back the stored object, not a copy, so a caller that clears a returned map empties the one held
 * here.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.StudentBean;

import java.util.List;
import java.util.Map;

public class PostStrickyEvent {
    private Map<String, StaffBean> mChooseTeacherMap;
    private List<MultiItemEntity> mTeacherList;

    private Map<String, StudentBean> mChooseStudentMap;
    private List<MultiItemEntity> mStudentList;

    private Map<String, ParentContactBean> parentMap;

    /**
     * The teacher and student lists are both List<MultiItemEntity>, so the compiler will accept
     * them in either order; the three maps have distinct value types and will not.
     */
    public PostStrickyEvent(List<MultiItemEntity> mTeacherList,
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
     * A null here is accepted and later returned as null by getTeacherList.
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
