/*
 * Pairs a teacher list of MultiItemEntity rows with a String-keyed map of chosen StaffBean
 * entries. The getters and setters pass the same instances through without copying.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.StaffBean;

import java.util.List;
import java.util.Map;

public class TeacherChangeEvents {
    private Map<String, StaffBean> mChooseTeacherMap;
    private List<MultiItemEntity> mTeacherList;

    /**
     * The list comes before the map here too, matching StudentChangeEvents; null arguments are
     * stored and returned as they are.
     */
    public TeacherChangeEvents(List<MultiItemEntity> mTeacherList, Map<String, StaffBean> mChooseTeacherMap) {
        this.mTeacherList = mTeacherList;
        this.mChooseTeacherMap = mChooseTeacherMap;
    }

    public List<MultiItemEntity> getTeacherList() {
        return mTeacherList;
    }

    public void setTeacherList(List<MultiItemEntity> mTeacherList) {
        this.mTeacherList = mTeacherList;
    }

    public Map<String,StaffBean> getChooseTeacherMap() {
        return mChooseTeacherMap;
    }

    public void setChooseTeacherMap(Map<String,StaffBean> mChooseTeacherMap) {
        this.mChooseTeacherMap = mChooseTeacherMap;
    }
}
