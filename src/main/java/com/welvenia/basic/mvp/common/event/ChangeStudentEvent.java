/*
 * Event carrying a list of student items and a map of chosen students, keyed by string to
 * StaffBean. The constructor stores the caller's list and map references rather than copies, so
 * the receiver shares them with the sender, and an edit on either side is seen by both.
 */
package com.welvenia.basic.mvp.common.event;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.StaffBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChangeStudentEvent {
    /**
     * The only constructor overwrites this empty HashMap with its argument, which is not checked
     * for null.
     */
    private Map<String, StaffBean> mChooseStudentMap = new HashMap<>();
    private List<MultiItemEntity> mStudentList;

    public ChangeStudentEvent(List<MultiItemEntity> list, Map<String, StaffBean> chooseStudentMap) {
        mStudentList = list;
        mChooseStudentMap = chooseStudentMap;
    }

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
