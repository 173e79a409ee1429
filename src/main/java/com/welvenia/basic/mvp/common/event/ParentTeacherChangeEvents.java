/*
 * Holds an item list and a String-keyed map of chosen StaffBean entries, stored by reference by
 * the constructor and swapped out only through the setters.
 */
package com.welvenia.basic.mvp.common.event;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.StaffBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParentTeacherChangeEvents {
    private List<MultiItemEntity> mList;
    /**
     * The constructor always assigns over this empty map; a null argument is kept as null.
     */
    private Map<String,StaffBean> mChooseTeacherMap = new HashMap<>();

    public ParentTeacherChangeEvents(List<MultiItemEntity> mList, Map<String, StaffBean> mChooseTeacherMap) {
        this.mList = mList;
        this.mChooseTeacherMap = mChooseTeacherMap;
    }

    public List<MultiItemEntity> getList() {
        return mList;
    }

    public void setList(List<MultiItemEntity> mList) {
        this.mList = mList;
    }

    public Map<String, StaffBean> getChooseTeacherMap() {
        return mChooseTeacherMap;
    }

    public void setChooseTeacherMap(Map<String, StaffBean> mChooseTeacherMap) {
        this.mChooseTeacherMap = mChooseTeacherMap;
    }
}
