/*
 * Passes student rows and chosen StaffBean entries keyed by string in one object, holding the
 * caller's own list and map rather than copies.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.StaffBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 学生数据 临时变量
 */
public class ChangeStudentEvent {

    public ChangeStudentEvent(List<MultiItemEntity> studentList, Map<String, StaffBean> chooseStudentMap) {
        mStudentList = studentList;
        mChooseStudentMap = chooseStudentMap;
    }


    private List<MultiItemEntity> mStudentList;
    /**
     * Overwritten by the sole constructor, whose body runs after this initializer, so the map can
     * be null if null was passed.
     */
    private Map<String, StaffBean> mChooseStudentMap = new HashMap<>();


    public List<MultiItemEntity> getStudentList() {
        return mStudentList;
    }

    public void setStudentList(List<MultiItemEntity> studentList) {
        mStudentList = studentList;
    }

    public Map<String, StaffBean> getChooseStudentMap() {
        return mChooseStudentMap;
    }

    public void setChooseStudentMap(Map<String, StaffBean> chooseStudentMap) {
        mChooseStudentMap = chooseStudentMap;
    }
}
