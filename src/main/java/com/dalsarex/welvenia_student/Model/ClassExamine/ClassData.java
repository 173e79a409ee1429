/*
 * Serializable wrapper that adds a list of ChildTargetClass items, in data, to what BaseData
 * carries.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：班级考核目标
 */
public class ClassData extends BaseData implements Serializable {

    private List<ChildTargetClass> data;

    public List<ChildTargetClass> getData() {
        return data;
    }

    public void setData(List<ChildTargetClass> data) {
        this.data=data;
    }
}
