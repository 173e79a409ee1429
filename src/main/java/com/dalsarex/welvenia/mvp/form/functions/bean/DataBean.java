package com.dalsarex.welvenia.mvp.form.functions.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Wrapper whose data list holds the top-level department entries of the function tree.
 */
public class DataBean implements Serializable {
    private List<DepartmentBean> data;

    public List<DepartmentBean> getData() {
        return data;
    }

    public void setData(List<DepartmentBean> data) {
        this.data = data;
    }
}
