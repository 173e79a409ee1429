/*
 * Event object that hands back a full two-sided selection. It holds teacher and student row lists,
 * their chosen SequenceUser maps keyed by string, and the ParentContactBean map. These are the
 * same five collections as CheckSolitaireBean, without the position and request code. Every field
 * starts null and takes its constructor argument by reference, so nothing is copied.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.SequenceUser;

import java.util.List;
import java.util.Map;

public class CheckSolitairSearchReturnEvent {
    private List<MultiItemEntity> mTeacherList;

    private Map<String, SequenceUser>  mChooseTeacherMap;

    private List<MultiItemEntity> mStudentList;

    private Map<String, SequenceUser> mChooseStudentMap;

    private Map<String, ParentContactBean> parentMap;

    /**
     * The argument order is teacher list, teacher map, student list, student map, parent map. Both
     * lists share one type and both SequenceUser maps share another, so swapping the teacher and
     * student arguments still compiles.
     */
    public CheckSolitairSearchReturnEvent(List<MultiItemEntity> mTeacherList, Map<String, SequenceUser> mChooseTeacherMap, List<MultiItemEntity> mStudentList, Map<String, SequenceUser> mChooseStudentMap, Map<String, ParentContactBean> parentMap) {
        this.mTeacherList = mTeacherList;
        this.mChooseTeacherMap = mChooseTeacherMap;
        this.mStudentList = mStudentList;
        this.mChooseStudentMap = mChooseStudentMap;
        this.parentMap = parentMap;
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

    public Map<String, ParentContactBean> getParentMap() {
        return parentMap;
    }

    public void setParentMap(Map<String, ParentContactBean> parentMap) {
        this.parentMap = parentMap;
    }
}
