/*
 * Event object carrying a teacher row list and a map of chosen StaffBean entries keyed by string.
 * The constructor stores both by reference, so changes a receiver makes show up in the sender's
 * collections.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.StaffBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChangeTeachEvent {
    private List<MultiItemEntity> mTeacherList;

    /**
     * The constructor always overwrites this HashMap initializer, so a null argument leaves the
     * field null.
     */
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();

    public ChangeTeachEvent(List<MultiItemEntity> mTeacherList, Map<String, StaffBean> mChooseTeacherMap) {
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
