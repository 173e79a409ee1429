/*
 * Bundles a list of multi-type items with a map of chosen StaffBean entries keyed by string, so
 * both can be handed on in one object. The constructor and setters store references, not copies,
 * so sender and receiver share one list and one map, and edits on either side are visible to both.
 */
package com.welvenia.homeschool.mvp.old.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.StaffBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用于跨页面传递 全局状态
 * <p>
 * 选择老师人员的全体状态 （包括 列表，勾选状态）
 */
public class ChangeTeachEvent {


    private List<MultiItemEntity> mTeacherList;
    /**
     * The constructor always replaces this initial empty map, so a null argument leaves the field
     * null.
     */
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();

    public ChangeTeachEvent(List<MultiItemEntity> teacherList, Map<String, StaffBean> chooseTeacherMap) {
        this.mTeacherList = teacherList;
        this.mChooseTeacherMap = chooseTeacherMap;
    }

    public List<MultiItemEntity> getTeacherList() {
        return mTeacherList;
    }

    public void setTeacherList(List<MultiItemEntity> mTeacherList) {
        this.mTeacherList = mTeacherList;
    }

    /**
     * Returns the live shared map, not a snapshot of its contents.
     */
    public Map<String, StaffBean> getChooseTeacherMap() {
        return mChooseTeacherMap;
    }

    public void setChooseTeacherMap(Map<String, StaffBean> mChooseTeacherMap) {
        this.mChooseTeacherMap = mChooseTeacherMap;
    }
}
