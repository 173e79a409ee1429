/*
 * Passes student rows and the chosen SequenceUser entries keyed by string as one event object,
 * storing both references as given rather than copying them, so a receiver that edits them changes
 * the sender's collections.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.selector_channel.bean.SequenceUser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 接龙学生数据 临时变量
 */
public class ChangeSolitaireStudentEvents {

    public ChangeSolitaireStudentEvents(List<MultiItemEntity> studentList, Map<String, SequenceUser> chooseStudentMap) {
        mStudentList = studentList;
        mChooseStudentMap = chooseStudentMap;
    }


    private List<MultiItemEntity> mStudentList;
    /**
     * Field initializers run before the constructor body, so this HashMap is always replaced by
     * the argument, null included.
     */
    private Map<String, SequenceUser> mChooseStudentMap = new HashMap<>();


    public List<MultiItemEntity> getStudentList() {
        return mStudentList;
    }

    public void setStudentList(List<MultiItemEntity> studentList) {
        mStudentList = studentList;
    }

    public Map<String, SequenceUser> getChooseStudentMap() {
        return mChooseStudentMap;
    }

    public void setChooseStudentMap(Map<String, SequenceUser> chooseStudentMap) {
        mChooseStudentMap = chooseStudentMap;
    }
}
