/*
 * Event carrying a list of teacher items and a map of chosen teachers, keyed by string to
 * StaffBean. Both are the sender's own references, assigned without copying, so a receiver that
 * changes the map also changes the sender's selection.
 */
package com.welvenia.basic.mvp.common.event;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.StaffBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChangeTeachEvent {

    /**
     * Replaced by the constructor argument as soon as an instance is built, so this empty map
     * never reaches a receiver.
     */
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();
    private List<MultiItemEntity> mTeacherList;

    public ChangeTeachEvent(List<MultiItemEntity> list, Map<String, StaffBean> chooseTeacherMap) {
        mTeacherList = list;
        mChooseTeacherMap = chooseTeacherMap;
    }

    public List<MultiItemEntity> getTeacherList() {
        return mTeacherList;
    }

    public void setTeacherList(List<MultiItemEntity> teacherList) {
        mTeacherList = teacherList;
    }

    public Map<String, StaffBean> getChooseTeacherMap() {
        return mChooseTeacherMap;
    }

    public void setChooseTeacherMap(Map<String, StaffBean> chooseTeacherMap) {
        mChooseTeacherMap = chooseTeacherMap;
    }
}
