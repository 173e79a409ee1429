/*
 * Event object carrying a student row list and a map of chosen SequenceUser entries keyed by
 * string. The constructor stores both by reference, so sender and receiver share the same
 * collections.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.SequenceUser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChangeSolitaireStudentEvents {
    private List<MultiItemEntity> mStudentList;

    /**
     * The constructor always overwrites this HashMap initializer, so a null argument leaves the
     * field null.
     */
    private Map<String, SequenceUser> mChooseStudentMap = new HashMap<>();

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
