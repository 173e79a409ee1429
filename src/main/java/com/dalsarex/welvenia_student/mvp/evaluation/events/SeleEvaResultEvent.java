/*
 * Carries a MultiItemEntity list, teacherIdMap, subIdMap, an int mTagTimes and a string tag. The
 * constructor sets all of them, and accessors can read or replace each one; lists and maps are
 * kept by reference.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeleEvaResultEvent {
    private List<MultiItemEntity> mList;
    /**
     * The constructor replaces these maps with the caller's, so the HashMaps made here are
     * discarded and null arguments stay null.
     */
    Map<String, String> teacherIdMap = new HashMap<>();
    Map<String, String> subIdMap = new HashMap<>();
    /**
     * Stored exactly as given; nothing in this class bounds or changes it.
     */
    private int mTagTimes;
    private String tag;


    public SeleEvaResultEvent(List<MultiItemEntity> mList, Map<String, String> teacherIdMap, Map<String, String> subIdMap, int tagTimes, String itemtag) {

        this.mList = mList;
        this.teacherIdMap = teacherIdMap;
        this.subIdMap = subIdMap;
        this.mTagTimes = tagTimes;
        this.tag = itemtag;
    }

    public List<MultiItemEntity> getList() {
        return mList;
    }

    public void setList(List<MultiItemEntity> list) {
        mList = list;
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

    public int getTagTimes() {
        return mTagTimes;
    }

    public void setTagTimes(int tagTimes) {
        mTagTimes = tagTimes;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
