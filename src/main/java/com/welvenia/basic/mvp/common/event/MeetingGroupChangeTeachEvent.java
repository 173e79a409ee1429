/*
 * Holds a teacher item list and a String-keyed map of chosen StaffBean entries, both stored by
 * reference in the constructor and exposed through plain getters and setters.
 */
package com.welvenia.basic.mvp.common.event;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.StaffBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeetingGroupChangeTeachEvent {
    private List<MultiItemEntity> mTeacherList;
    /**
     * The constructor always assigns over this empty map, so a null argument leaves the field
     * null.
     */
    private Map<String,StaffBean> mChooseTeacherMap = new HashMap<>();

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
