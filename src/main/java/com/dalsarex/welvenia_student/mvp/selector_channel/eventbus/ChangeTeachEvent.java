/*
 * Passes teacher rows and chosen StaffBean entries keyed by string in one object; it shares the
 * caller's list and map, so later edits on either side are seen by both.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.StaffBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
*@Purpose:临时存储
*/
public class ChangeTeachEvent {

    public ChangeTeachEvent(List<MultiItemEntity> teacherList, Map<String, StaffBean> chooseTeacherMap) {
        mTeacherList = teacherList;
        mChooseTeacherMap = chooseTeacherMap;
    }

    private List<MultiItemEntity> mTeacherList;
    /**
     * This default never survives construction, since the one constructor assigns the argument
     * after initializers run.
     */
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();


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
