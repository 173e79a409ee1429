/*
 * Carries a student source list and a string-keyed map of chosen students as one event object;
 * both are held by reference, so the receiver works on the same collections the sender passed.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.course.mvp.selectorchannel.bean.SequenceUser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChangeSolitaireStudentEvents {
    private List<MultiItemEntity> mStudentList;
    private Map<String, SequenceUser> mChooseStudentMap = new HashMap<>();

    /**
     * The empty HashMap from the field initializer is replaced here, so a null map argument leaves
     * the field null.
     */
    public ChangeSolitaireStudentEvents(List<MultiItemEntity> mStudentList, Map<String, SequenceUser> mChooseStudentMap) {
        this.mStudentList = mStudentList;
        this.mChooseStudentMap = mChooseStudentMap;
    }

    public List<MultiItemEntity> getStudentList() {
        return mStudentList;
    }

    public void setStudentList(List<MultiItemEntity> mStudentList) {
        this.mStudentList = mStudentList;
    }

    public Map<String, SequenceUser> getChooseStudentMap() {
        return mChooseStudentMap;
    }

    public void setChooseStudentMap(Map<String, SequenceUser> mChooseStudentMap) {
        this.mChooseStudentMap = mChooseStudentMap;
    }
}
