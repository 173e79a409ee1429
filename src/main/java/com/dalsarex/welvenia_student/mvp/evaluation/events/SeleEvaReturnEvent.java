/*
 * Carries a ClassSubMultiItemBean list, teacherIdMap, subIdMap and an int position, each stored
 * exactly as passed to the constructor, with lists and maps kept by reference.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.events;

import com.dalsarex.welvenia_student.mvp.evaluation.bean.ClassSubMultiItemBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeleEvaReturnEvent {

    private List<ClassSubMultiItemBean> mClassList;
    /**
     * The field initializers create empty maps, but the constructor always overwrites them with
     * its arguments, so null arguments leave these fields null.
     */
    Map<String, String> teacherIdMap = new HashMap<>();
    Map<String, String> subIdMap = new HashMap<>();
    /**
     * A plain int with no range check, so a value outside the list's bounds is kept as it is.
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
