/*
 * Serializable wrapper that holds one list of department entries, with a plain getter and setter
 * and no other logic.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.jobs.bean;

import java.io.Serializable;
import java.util.List;

public class DataBean implements Serializable {

    private List<DepartmentBean> data;

    public List<DepartmentBean> getData() {
        return data;
    }

    public void setData(List<DepartmentBean> data) {
        this.data = data;
    }

}
