/*
 * Holds a list of student rows and a String-keyed map of chosen StaffBean entries, stored by
 * reference so the caller and the holder share them.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.StaffBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeetingGroupChangeStudentEvent {
    //已经选择的学生数据
    private List<MultiItemEntity> mStudentList;
    /**
     * The constructor always overwrites this HashMap, so the map read back is exactly the argument
     * passed, null included.
     */
    private Map<String, StaffBean> mChooseStudentMap = new HashMap<>();

    /**
     * Stores both arguments without copying.
     */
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
