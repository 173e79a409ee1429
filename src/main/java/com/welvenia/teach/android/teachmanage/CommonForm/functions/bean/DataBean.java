/*
 * Serializable wrapper for one list of department beans, which the getter and setter read or
 * replace whole; the list may be null.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.functions.bean;


import com.welvenia.basic.Widget.commonFormExt.bean.DepartmentBean;
import java.io.Serializable;
import java.util.List;

/**
 * 第一层
 */
public class DataBean implements Serializable {

    private List<DepartmentBean> data ;

    public List<DepartmentBean> getData() {
        return data;
    }

    public void setData(List<DepartmentBean> data) {
        this.data = data;
    }
}
