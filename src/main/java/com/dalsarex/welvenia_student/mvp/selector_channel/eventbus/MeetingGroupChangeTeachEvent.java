/*
 * Bundles a teacher item list with a String-keyed map of chosen StaffBean entries into one object.
 * The constructor stores both references, and each getter or setter reads or swaps one of them.
 * Nothing is copied, so the holder and the receiver share and mutate the same list and map.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.StaffBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeetingGroupChangeTeachEvent {

    private List<MultiItemEntity> mTeacherList;
    /**
     * The empty HashMap initializer is replaced as soon as the only constructor runs, so this
     * field ends up holding exactly the map passed in, null included.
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
