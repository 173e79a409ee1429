/*
 * Carries two selection states, student and teacher, each a list of multi-type items with a
 * string-keyed map of chosen StaffBean entries, together with a current position, a list of
 * MeetingGroupDataBean and a string tag. Every value arrives through the single seven-argument
 * constructor and can be replaced later through the matching setter. Lists and maps are held by
 * reference, so the object shares its collections with whoever built it. No field has an
 * initializer, so any collection passed as null stays null.
 */
package com.welvenia.homeschool.mvp.old.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.MeetingGroupDataBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;

import java.util.List;
import java.util.Map;

public class MeetCheckResultEvents {

    private List<MultiItemEntity> mStudentList;
    private Map<String, StaffBean> mChooseStudentMap;

    /**
     * The teacher list and map have the same types as the student pair, so swapping them in the
     * constructor call still compiles, and the mix-up only shows at run time.
     */
    private List<MultiItemEntity> mTeacherList;
    private Map<String, StaffBean> mChooseTeacherMap;


    /**
     * A plain int with no range check; the receiver must make sure it fits whatever collection it
     * indexes.
     */
    private int mCurrentPosition;
    private List<MeetingGroupDataBean> datas;
    private String tag;

    /**
     * Argument order is students list, students map, teachers list, teachers map, position, datas,
     * tag; keep this order when adding callers.
     */
    public MeetCheckResultEvents(List<MultiItemEntity> mStudentList, Map<String, StaffBean> mChooseStudentMap, List<MultiItemEntity> mTeacherList, Map<String, StaffBean> mChooseTeacherMap, int mCurrentPosition, List<MeetingGroupDataBean> datas,String tag) {
        this.mStudentList = mStudentList;
        this.mChooseStudentMap = mChooseStudentMap;
        this.mTeacherList = mTeacherList;
        this.mChooseTeacherMap = mChooseTeacherMap;
        this.mCurrentPosition = mCurrentPosition;
        this.datas = datas;
        this.tag = tag;
    }

    /**
     * The tag is returned exactly as passed, with no check against a fixed set of values.
     */
    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public List<MultiItemEntity> getStudentList() {
        return mStudentList;
    }

    public void setStudentList(List<MultiItemEntity> mStudentList) {
        this.mStudentList = mStudentList;
    }

    public Map<String, StaffBean> getChooseStudentMap() {
        return mChooseStudentMap;
    }

    public void setChooseStudentMap(Map<String, StaffBean> mChooseStudentMap) {
        this.mChooseStudentMap = mChooseStudentMap;
    }

    public List<MultiItemEntity> getTeacherList() {
        return mTeacherList;
    }

    public void setTeacherList(List<MultiItemEntity> mTeacherList) {
        this.mTeacherList = mTeacherList;
    }

    public Map<String, StaffBean> getChooseTeacherMap() {
        return mChooseTeacherMap;
    }

    public void setChooseTeacherMap(Map<String, StaffBean> mChooseTeacherMap) {
        this.mChooseTeacherMap = mChooseTeacherMap;
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public void setCurrentPosition(int mCurrentPosition) {
        this.mCurrentPosition = mCurrentPosition;
    }

    /**
     * Returns the stored list reference, or null if none was passed.
     */
    public List<MeetingGroupDataBean> getDatas() {
        return datas;
    }

    public void setDatas(List<MeetingGroupDataBean> datas) {
        this.datas = datas;
    }
}
