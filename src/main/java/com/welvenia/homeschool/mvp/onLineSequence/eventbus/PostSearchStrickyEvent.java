/*
 * Carries the full selection state into a search: teacher and student row lists with their
 * chosen-user maps, the chosen-parent map and the contact tab position. Its collections match
 * those of CheckSolitairSearchReturnEvent, so the same references can be passed straight into that
 * event. Nothing is copied, because the constructor and setters store references, so edits made
 * during the search show up in the sender's collections too.
 */
package com.welvenia.homeschool.mvp.onLineSequence.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.homeschool.mvp.onLineSequence.bean.SequenceUser;

import java.util.List;
import java.util.Map;

/**
 * @note：發(fā)起搜索
 */
public class PostSearchStrickyEvent {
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
     * 描述：進(jìn)入聯(lián)系人頁(yè)面tab
     */
    private int position;

    /**
     * Takes all six values at once with no checks. Position is a plain int with no range enforced
     * here, so an index outside the tab count is stored unchanged.
     */
    public PostSearchStrickyEvent(List<MultiItemEntity> teacherList,
                                  Map<String, SequenceUser> chooseTeacherMap,
                                  List<MultiItemEntity> studentList,
                                  Map<String, SequenceUser> chooseStudentMap,
                                  Map<String, ParentContactBean> parentMap,
                                  int position) {
        this.mTeacherList = teacherList;
        this.mChooseTeacherMap = chooseTeacherMap;
        this.mStudentList = studentList;
        this.mChooseStudentMap = chooseStudentMap;
        this.parentMap = parentMap;
        this.position = position;
    }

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

    /**
     * May return null if null was passed in; no empty map is put in its place.
     */
    public Map<String, ParentContactBean> getParentMap() {
        return parentMap;
    }

    public void setParentMap(Map<String, ParentContactBean> parentMap) {
        this.parentMap = parentMap;
    }

    /**
     * Returns the tab index given at construction or by the last setPosition call.
     */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
