/*
 * Message that carries a row list, the teacher and sub id maps and an int tag count. Every
 * reference is stored as passed, with no copying or null checks.
 */
package com.dalsarex.welvenia.UI.Evaluation.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeleEvaResultEvent {
    private List<MultiItemEntity> mList;
    /**
     * The constructor overwrites these default maps with its arguments, so a null argument results
     * in a null field, not an empty map.
     */
    Map<String, String> teacherIdMap = new HashMap<>();
    Map<String, String> subIdMap = new HashMap<>();
    /**
     * Stored as given with no range enforced, so zero or negative values pass through unchanged.
     */
    private int mTagTimes;

    public SeleEvaResultEvent(List<MultiItemEntity> list, Map<String, String> teacherIdMap, Map<String, String> subIdMap, int tagTimes) {
        mList = list;
        this.teacherIdMap = teacherIdMap;
        this.subIdMap = subIdMap;
        mTagTimes = tagTimes;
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
}
