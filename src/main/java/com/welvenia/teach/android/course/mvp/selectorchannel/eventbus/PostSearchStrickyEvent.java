/*
 * Bundles two list-and-selection pairs, mTeacherList with mChooseTeacherMap and mStudentList with
 * mChooseStudentMap, each a list of MultiItemEntity rows with a string-keyed map of SequenceUser
 * picks, plus a string-keyed ParentContactBean map and an int position. The constructor fills all
 * six fields at once. Every getter returns the stored reference, so the holder shares the caller's
 * collections instead of copying them.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.teach.android.course.mvp.selectorchannel.bean.SequenceUser;

import java.util.List;
import java.util.Map;

public class PostSearchStrickyEvent {


    /**
     * Each list and its map travel together, but nothing here checks that a map's entries
     * correspond to rows in the matching list.
     */
    private List<MultiItemEntity> mTeacherList;
    private Map<String, SequenceUser> mChooseTeacherMap;

    private List<MultiItemEntity> mStudentList;
    private Map<String,SequenceUser> mChooseStudentMap;
    /**
     * No collection is null-checked, so a getter returns null whenever null was passed in.
     */
    private Map<String, ParentContactBean> parentMap;

    /**
     * position is stored as given, with no range check against either list, so any int, negative
     * included, round-trips unchanged.
     */
    private int position;


    public PostSearchStrickyEvent(List<MultiItemEntity> mTeacherList, Map<String, SequenceUser> mChooseTeacherMap,
                                  List<MultiItemEntity> mStudentList,
                                  Map<String, SequenceUser> mChooseStudentMap,
                                  Map<String, ParentContactBean> parentMap, int position) {
        this.mTeacherList = mTeacherList;
        this.mChooseTeacherMap = mChooseTeacherMap;
        this.mStudentList = mStudentList;
        this.mChooseStudentMap = mChooseStudentMap;
        this.parentMap = parentMap;
        this.position = position;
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

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
