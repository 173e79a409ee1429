/*
 * Bundles a list of multi-type items with a map of chosen StaffBean entries keyed by string, so
 * both can be handed on in one object. Both the constructor and the setters store the references
 * they receive, so sender and receiver share the same list and map, and changes made by either
 * side show through to the other.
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
 * 选择学生人员的全体状态 （包括 列表，勾选状态）
 */
public class ChangeStudentEvent {

    private List<MultiItemEntity> mStudentList;
    /**
     * The constructor always overwrites this empty HashMap, so passing null leaves the map null.
     */
    private Map<String, StaffBean> mChooseStudentMap = new HashMap<>();

    public ChangeStudentEvent(List<MultiItemEntity> mStudentList, Map<String, StaffBean> chooseStudentMap) {
        this.mStudentList = mStudentList;
        this.mChooseStudentMap = chooseStudentMap;
    }

    public List<MultiItemEntity> getStudentList() {
        return mStudentList;
    }

    public void setStudentList(List<MultiItemEntity> mStudentList) {
        this.mStudentList = mStudentList;
    }

    /**
     * Returns the shared map itself; removing an entry here also removes it from the map the
     * sender holds.
     */
    public Map<String, StaffBean> getChooseStudentMap() {
        return mChooseStudentMap;
    }

    public void setChooseStudentMap(Map<String, StaffBean> mChooseStudentMap) {
        this.mChooseStudentMap = mChooseStudentMap;
    }
}
