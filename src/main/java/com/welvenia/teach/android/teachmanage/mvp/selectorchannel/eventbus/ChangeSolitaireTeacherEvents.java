/*
 * Event object carrying a teacher row list and a map of chosen SequenceUser entries keyed by
 * string. The constructor stores both by reference, so sender and receiver share the same
 * collections.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.SequenceUser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChangeSolitaireTeacherEvents {
    private List<MultiItemEntity> mTeacherList;

    /**
     * The constructor always overwrites this HashMap initializer, so a null argument leaves the
     * field null.
     */
    private Map<String, SequenceUser> mChooseTeacherMap = new HashMap<>();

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
