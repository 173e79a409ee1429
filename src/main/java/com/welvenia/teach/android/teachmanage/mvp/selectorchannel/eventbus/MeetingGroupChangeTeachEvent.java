/*
 * Same shape as the student holder but for teachers: a list of teacher rows plus a String-keyed
 * map of chosen StaffBean entries, both kept by reference.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.StaffBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 班会教师选完之后  返回传输班会教师数据 */
public class MeetingGroupChangeTeachEvent {
    //已经选择的教师数据
    private List<MultiItemEntity> mTeacherList;
    /**
     * Replaced by the constructor argument on every construction, so this empty HashMap is never
     * what a caller reads; a null argument stays null.
     */
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();


    public MeetingGroupChangeTeachEvent(List<MultiItemEntity> mTeacherList, Map<String, StaffBean> mChooseTeacherMap) {
        this.mTeacherList = mTeacherList;
        this.mChooseTeacherMap = mChooseTeacherMap;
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
}
