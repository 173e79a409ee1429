/*
 * Has the same fields as SeleEvaCourseChildEvent minus the plain row list: a ClassSubMultiItemBean
 * list, the teacher and sub id maps and a position. All of them are passed through unchanged and
 * by reference.
 */
package com.dalsarex.welvenia.UI.Evaluation.events;

import com.dalsarex.welvenia.UI.Evaluation.bean.ClassSubMultiItemBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeleEvaReturnEvent {
    private List<ClassSubMultiItemBean> mClassList;
    /**
     * These defaults are replaced by the constructor arguments, so a null argument leaves the
     * field null instead of an empty map.
     */
    Map<String, String> teacherIdMap = new HashMap<>();
    Map<String, String> subIdMap = new HashMap<>();
    /**
     * Not checked against mClassList's size, so a receiver using it as an index must bound it
     * itself.
     */
    private int mPostion;

    public SeleEvaReturnEvent(List<ClassSubMultiItemBean> classList, Map<String, String> teacherIdMap, Map<String, String> subIdMap, int postion) {
        mClassList = classList;
        this.teacherIdMap = teacherIdMap;
        this.subIdMap = subIdMap;
        mPostion = postion;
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
