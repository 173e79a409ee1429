/*
 * Bundles a MultiItemEntity list with two String-to-String maps, teacherIdMap and subIdMap, all
 * kept by reference.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeleCourseEvent {
    private List<MultiItemEntity> mList;
    /**
     * The constructor replaces the empty HashMaps created here with its arguments, so the maps
     * held are always the caller's; passing null leaves a field null rather than empty.
     */
    Map<String, String> teacherIdMap = new HashMap<>();
    Map<String, String> subIdMap = new HashMap<>();


    public SeleCourseEvent(List<MultiItemEntity> mList, Map<String, String> teacherIdMap, Map<String, String> subIdMap) {

        this.mList = mList;
        this.teacherIdMap = teacherIdMap;
        this.subIdMap = subIdMap;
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
}
