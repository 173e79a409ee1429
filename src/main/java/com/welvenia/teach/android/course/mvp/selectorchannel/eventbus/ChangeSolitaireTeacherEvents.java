/*
 * Carries a teacher source list and a string-keyed map of chosen teachers as one event; both are
 * kept by reference, so a receiver's edits reach the sender's collections.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.course.mvp.selectorchannel.bean.SequenceUser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChangeSolitaireTeacherEvents {

    private List<MultiItemEntity> mTeacherList;
    private Map<String, SequenceUser> mChooseTeacherMap = new HashMap<>();

    /**
     * The initializer's empty HashMap is overwritten by the argument, so passing null leaves
     * getChooseTeacherMap returning null.
     */
    public ChangeSolitaireTeacherEvents(List<MultiItemEntity> mTeacherList, Map<String, SequenceUser> mChooseTeacherMap) {
        this.mTeacherList = mTeacherList;
        this.mChooseTeacherMap = mChooseTeacherMap;
    }

    public List<MultiItemEntity> getTeacherList() {
        return mTeacherList;
    }

    public void setTeacherList(List<MultiItemEntity> mTeacherList) {
        this.mTeacherList = mTeacherList;
    }

    public Map<String, SequenceUser> getChooseTeacherMap() {
        return mChooseTeacherMap;
    }

    public void setChooseTeacherMap(Map<String, SequenceUser> mChooseTeacherMap) {
        this.mChooseTeacherMap = mChooseTeacherMap;
    }
}
