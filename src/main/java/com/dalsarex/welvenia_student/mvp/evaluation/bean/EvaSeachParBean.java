/*
 * Extends BaseData with a data list of ParentBean rows, and getData returns null until the list is
 * set.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.welvenia.basic.bean.BaseData;
import java.util.List;

/**
 * Reply of the parent search.
 */
public class EvaSeachParBean extends BaseData {
    private List<ParentBean> data;

    public List<ParentBean> getData() {
        return data;
    }

    public void setData(List<ParentBean> data) {
        this.data = data;
    }
}
