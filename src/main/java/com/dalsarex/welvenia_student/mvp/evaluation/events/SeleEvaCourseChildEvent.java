/*
 * Bundles a MultiItemEntity list, a ClassSubMultiItemBean list, teacherIdMap, subIdMap, an int
 * position and a string tag into one object. Every value comes from the constructor and is stored
 * by reference, and each has a getter and a setter. A receiver that changes one of the lists or
 * maps therefore changes the same object the creator holds.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.ClassSubMultiItemBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeleEvaCourseChildEvent {
    private List<ClassSubMultiItemBean> mClassList;
    private List<MultiItemEntity> mList;
    /**
     * These empty maps never survive construction, because the constructor overwrites both with
     * its arguments; a null argument gives a null map.
     */
    Map<String, String> teacherIdMap = new HashMap<>();
    Map<String, String> subIdMap = new HashMap<>();
    /**
     * Holds the postion argument unchanged; with no range check, it may be negative or past the
     * end of either list.
     */
    private int mPostion;
    private String tag;


    public SeleEvaCourseChildEvent(List<MultiItemEntity> mList, List<ClassSubMultiItemBean> classList, Map<String, String> teacherIdMap, Map<String, String> subIdMap, int postion,String itemtag) {

        this.mList = mList;
        mClassList = classList;
        this.teacherIdMap = teacherIdMap;
        this.subIdMap = subIdMap;
        mPostion = postion;
        this.tag = itemtag;
    }

    public List<MultiItemEntity> getList() {
        return mList;
    }

    public void setList(List<MultiItemEntity> list) {
        mList = list;
    }

    public List<ClassSubMultiItemBean> getClassList() {
        return mClassList;
    }

    public void setClassList(List<ClassSubMultiItemBean> list) {
        mClassList = list;
    }

    public Map<String, String> getTeacherIdMap() {
        return teacherIdMap;
    }

    public void setTeacherIdMap(Map<String, String> teacherIdMap) {
        this.teacherIdMap = teacherIdMap;
    }

    public Map<String, String> getSubIdMap() {
        return subIdMap;
    }

    public void setSubIdMap(Map<String, String> subIdMap) {
        this.subIdMap = subIdMap;
    }

    public int getPostion() {
        return mPostion;
    }

    public void setPostion(int postion) {
        mPostion = postion;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
