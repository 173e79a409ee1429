/*
 * Carries the same teacher, student and parent collections as CheckSolitaireBean, without its
 * position and request code, as one event. Its getters and setters drop the m prefix that
 * CheckSolitaireBean's accessors keep, so moving data between the two means pairing each accessor
 * by hand. References are stored as given, never copied.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.dalsarex.welvenia_student.mvp.selector_channel.bean.SequenceUser;

import java.util.List;
import java.util.Map;

/**
 * 修改接龙学生搜索结果的状态
 */
public class CheckSolitairSearchReturnEvent {


    /**
     * 用于老师的数据
     */
    private List<MultiItemEntity> mTeacherList;
    /**
     * Chosen teachers keyed by string; put on an existing key replaces the earlier SequenceUser.
     */
    private Map<String, SequenceUser> mChooseTeacherMap;

    /**
     * 用于学生的数据
     */
    private List<MultiItemEntity> mStudentList;
    private Map<String, SequenceUser> mChooseStudentMap;

    /**
     * ParentContactBean entries keyed by string, stored alongside the SequenceUser maps with no
     * link enforced between their keys.
     */
    private Map<String, ParentContactBean> parentMap;

    /**
     * All five fields are set only here or through setters, with no defaults, so any null argument
     * comes back as null from its getter.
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
