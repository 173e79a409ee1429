/*
 * Holds a student item list and a String-keyed map of chosen StaffBean entries, passed in together
 * and exposed through plain getters and setters with no copying.
 */
package com.welvenia.basic.mvp.common.event;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.StaffBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeetingGroupChangeStudentEvent {
    private List<MultiItemEntity> mStudentList;
    /**
     * The constructor always overwrites this empty map with its argument, so a null argument
     * leaves the field null.
     */
    private Map<String,StaffBean> mChooseStudentMap = new HashMap<>();

    public MeetingGroupChangeStudentEvent(List<MultiItemEntity> mStudentList, Map<String, StaffBean> mChooseStudentMap) {
        this.mStudentList = mStudentList;
        this.mChooseStudentMap = mChooseStudentMap;
    }

    public List<MultiItemEntity> getStudentList() {
        return mStudentList;
    }

    public void setStudentList(List<MultiItemEntity> mStudentList) {
        this.mStudentList = mStudentList;
    }

    public Map<String, StaffBean> getChooseStudentMap() {
        return mChooseStudentMap;
    }

    public void setChooseStudentMap(Map<String, StaffBean> mChooseStudentMap) {
        this.mChooseStudentMap = mChooseStudentMap;
    }

}
