/*
 * Carries the full selection state back from a search: the teacher row list and chosen-teacher
 * map, the student row list and chosen-student map, and the chosen-parent map. It holds the same
 * five collections as PostSearchStrickyEvent without its tab position, and the same as
 * CheckSolitaireBean without its position and request code. Everything is stored and returned by
 * reference, so a receiver that edits a map also changes the sender's map.
 */
package com.welvenia.homeschool.mvp.onLineSequence.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.homeschool.mvp.onLineSequence.bean.SequenceUser;

import java.util.List;
import java.util.Map;

/**
 * @note：選擇老師/學(xué)生/家長(zhǎng)
 * 搜索返回
 */
public class CheckSolitairSearchReturnEvent {
    /**
     * 老師列表
     */
    private List<MultiItemEntity> mTeacherList;
    /**
     * 老師列表對(duì)應(yīng)map
     */
    private Map<String, SequenceUser> mChooseTeacherMap;
    /**
     * 學(xué)生列表
     */
    private List<MultiItemEntity> mStudentList;
    /**
     * 學(xué)生列表對(duì)應(yīng)map
     */
    private Map<String, SequenceUser> mChooseStudentMap;

    /**
     * 家長(zhǎng)列表
     */
    private Map<String, ParentContactBean> parentMap;

    /**
     * All five arguments are required and are assigned as given, with no copying and no null
     * checks. A null map stays null, and its getter returns it unchanged.
     */
    public CheckSolitairSearchReturnEvent(List<MultiItemEntity> teacherList,
                                          Map<String, SequenceUser> chooseTeacherMap,
                                          List<MultiItemEntity> studentList,
                                          Map<String, SequenceUser> chooseStudentMap,
                                          Map<String, ParentContactBean> parentMap) {
        this.mTeacherList = teacherList;
        this.mChooseTeacherMap = chooseTeacherMap;
        this.mStudentList = studentList;
        this.mChooseStudentMap = chooseStudentMap;
        this.parentMap = parentMap;
    }

    /**
     * Each setter replaces only the stored reference and leaves the collection previously held
     * untouched.
     */
    public List<MultiItemEntity> getTeacherList() {
        return mTeacherList;
    }

    public void setTeacherList(List<MultiItemEntity> teacherList) {
        this.mTeacherList = teacherList;
    }

    public Map<String, SequenceUser> getChooseTeacherMap() {
        return mChooseTeacherMap;
    }

    public void setChooseTeacherMap(Map<String, SequenceUser> chooseTeacherMap) {
        this.mChooseTeacherMap = chooseTeacherMap;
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

    public Map<String, ParentContactBean> getParentMap() {
        return parentMap;
    }

    public void setParentMap(Map<String, ParentContactBean> parentMap) {
        this.parentMap = parentMap;
    }
}
