/*
 * Pairs a list of MultiItemEntity rows with a string-keyed map of StaffBean values, and the
 * getters and setters pass the caller's own objects in and out rather than copies.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.StaffBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParentTeacherChangeEvents {


    private List<MultiItemEntity> mList;
    /**
     * The only constructor replaces this empty HashMap with its map argument, so the field ends up
     * holding whatever was passed, null included.
     */
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();

    public ParentTeacherChangeEvents(List<MultiItemEntity> list,Map<String,StaffBean> map){

        mList = list;
        mChooseTeacherMap = map;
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

    public void setChooseTeacherMap(Map<String, StaffBean> map) {
        this.mChooseTeacherMap = map;
    }
}
