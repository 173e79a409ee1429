/*
 * Passes student rows and chosen StaffBean entries keyed by string as one event, keeping the
 * caller's list and map rather than copies.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.StaffBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 会议分组 存放学生数据 临时
 */
public class MeetingGroupChangeStudentEvent {

    public MeetingGroupChangeStudentEvent(List<MultiItemEntity> studentList, Map<String, StaffBean> chooseStudentMap) {
        mStudentList = studentList;
        mChooseStudentMap = chooseStudentMap;
    }

    private List<MultiItemEntity> mStudentList;
    /**
     * Replaced by the constructor argument every time, since initializers run before the
     * constructor body; a null argument leaves it null.
     */
    private  Map<String, StaffBean> mChooseStudentMap = new HashMap<>();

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
