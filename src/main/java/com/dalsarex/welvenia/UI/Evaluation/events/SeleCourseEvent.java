/*
 * Message that carries a list of course rows plus two string-to-string maps, one named for teacher
 * ids and one for sub ids. All three are kept as the caller's own references.
 */
package com.dalsarex.welvenia.UI.Evaluation.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeleCourseEvent {
    private List<MultiItemEntity> mList;
    /**
     * The empty HashMap defaults are replaced by the constructor's arguments. After construction
     * these fields hold the caller's maps, or null if null was passed.
     */
    Map<String, String> teacherIdMap = new HashMap<>();
    Map<String, String> subIdMap = new HashMap<>();

    public SeleCourseEvent(List<MultiItemEntity> list, Map<String, String> teacherIdMap, Map<String, String> subIdMap) {
        mList = list;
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
