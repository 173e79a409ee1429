/*
 * Serializable holder wrapping a list of MyHandleExmineBean items under one data field, with a
 * plain getter and setter.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.bean;

import java.io.Serializable;
import java.util.List;

public class MyHandleDataBean implements Serializable {
    /**
     * data
     */
    private List<MyHandleExmineBean> data;

    public List<MyHandleExmineBean> getData() {
        return data;
    }

    public void setData(List<MyHandleExmineBean> data) {
        this.data = data;
    }
}
