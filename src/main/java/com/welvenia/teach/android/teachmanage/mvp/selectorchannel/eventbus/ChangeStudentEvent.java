/*
 * Event object carrying a student row list and a map of chosen StaffBean entries keyed by string.
 * The constructor stores both by reference, so changes a receiver makes show up in the sender's
 * collections.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.StaffBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChangeStudentEvent {
    private List<MultiItemEntity> mStudentList;

    /**
     * The constructor always overwrites this HashMap initializer, so a null argument leaves the
     * field null.
     */
    private Map<String, StaffBean> mChooseStudentMap = new HashMap<>();

    public ChangeStudentEvent(List<MultiItemEntity> mStudentList, Map<String, StaffBean> mChooseStudentMap) {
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
