/*
 * Carries a student row list and its matching map of chosen students, by reference, from sender to
 * receiver. The constructor is the only way to build it, so the HashMap created at the field is
 * always replaced by the argument. getChooseStudentMap therefore returns exactly what was passed
 * in, null included.
 */
package com.welvenia.homeschool.mvp.onLineSequence.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.homeschool.mvp.onLineSequence.bean.SequenceUser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @note：家校接龍：改變學(xué)生狀態(tài)
 */
public class ChangeSolitaireStudentEvents {
    private List<MultiItemEntity> mStudentList;
    private Map<String, SequenceUser> mChooseStudentMap = new HashMap<>();

    public ChangeSolitaireStudentEvents(List<MultiItemEntity> studentList, Map<String, SequenceUser> chooseStudentMap) {
        this.mStudentList = studentList;
        this.mChooseStudentMap = chooseStudentMap;
    }

    public List<MultiItemEntity> getStudentList() {
        return mStudentList;
    }

    public void setStudentList(List<MultiItemEntity> studentList) {
        this.mStudentList = studentList;
    }

    public Map<String, SequenceUser> getChooseStudentMap() {
        return mChooseStudentMap;
    }

    public void setChooseStudentMap(Map<String, SequenceUser> chooseStudentMap) {
        this.mChooseStudentMap = chooseStudentMap;
    }
}
