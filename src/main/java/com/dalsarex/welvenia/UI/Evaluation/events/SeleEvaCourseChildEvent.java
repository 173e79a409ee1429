/*
 * Message that pairs a list of rows with a list of ClassSubMultiItemBean, the teacher and sub id
 * maps and an int position. Every reference is kept as given, so the maps and lists are shared
 * with the sender, and any change on one side is seen on the other.
 */
package com.dalsarex.welvenia.UI.Evaluation.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.UI.Evaluation.bean.ClassSubMultiItemBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeleEvaCourseChildEvent {
    private List<MultiItemEntity> mList;
    private List<ClassSubMultiItemBean> mClassList;
    /**
     * The HashMap initializers run first, but the constructor then assigns its arguments, so these
     * defaults never survive construction. A null argument therefore leaves a null map.
     */
    Map<String, String> teacherIdMap = new HashMap<>();
    Map<String, String> subIdMap = new HashMap<>();
    /**
     * Spelled mPostion in the field, getter and setter. Nothing checks it against the size of
     * either list, so a receiver that indexes with it must check the bounds first.
     */
    private int mPostion;

    public SeleEvaCourseChildEvent(List<MultiItemEntity> list, List<ClassSubMultiItemBean> classList, Map<String, String> teacherIdMap, Map<String, String> subIdMap, int postion) {
        mList = list;
        mClassList = classList;
        this.teacherIdMap = teacherIdMap;
        this.subIdMap = subIdMap;
        mPostion = postion;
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

    public void setClassList(List<ClassSubMultiItemBean> classList) {
        mClassList = classList;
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
}
