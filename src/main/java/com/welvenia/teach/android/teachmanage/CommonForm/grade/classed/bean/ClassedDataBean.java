/*
 * Wraps a list of ClassedBean in one data property with a plain getter and setter. Being
 * Serializable, it can go into a Bundle, provided the list elements are serializable as well.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.grade.classed.bean;


import com.welvenia.basic.Widget.commonFormExt.bean.ClassedBean;
import java.io.Serializable;
import java.util.List;

/**
 * 班级列表  实体类
 */
public class ClassedDataBean implements Serializable {

    private List<ClassedBean> data;

    public List<ClassedBean> getData() {
        return data;
    }

    public void setData(List<ClassedBean> data) {
        this.data = data;
    }
}
