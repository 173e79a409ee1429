/*
 * Pairs a student list of MultiItemEntity rows with a String-keyed map of chosen StudentBean
 * entries. Both are kept by reference, so the holder and its creator see each other's later edits.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.StudentBean;

import java.util.List;
import java.util.Map;

public class StudentChangeEvents {

    private Map<String, StudentBean> mChooseStudentMap;
    private List<MultiItemEntity> mStudentList;

    /**
     * Takes the list first and the map second, the reverse of the field order; neither argument is
     * checked for null.
     */
    public StudentChangeEvents(List<MultiItemEntity> mStudentList, Map<String, StudentBean> mChooseStudentMap) {
        this.mStudentList = mStudentList;
        this.mChooseStudentMap = mChooseStudentMap;
    }

    public List<MultiItemEntity> getStudentList() {
        return mStudentList;
    }

    public void setStudentList(List<MultiItemEntity> mStudentList) {
        this.mStudentList = mStudentList;
    }

    public Map<String,StudentBean> getChooseStudentMap() {
        return mChooseStudentMap;
    }

    public void setChooseStudentMap(Map<String,StudentBean> mChooseStudentMap) {
        this.mChooseStudentMap = mChooseStudentMap;
    }
}
