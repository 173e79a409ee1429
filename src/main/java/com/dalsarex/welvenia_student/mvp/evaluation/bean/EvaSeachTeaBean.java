/*
 * Extends BaseData with a data list of TeaBean rows, returned as set, and null until a list is
 * assigned.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.welvenia.basic.bean.BaseData;
import java.util.List;

/**
 * Reply of the teacher search.
 */
public class EvaSeachTeaBean extends BaseData {
    private List<TeaBean> data;

    public List<TeaBean> getData() {
        return data;
    }

    public void setData(List<TeaBean> data) {
        this.data = data;
    }
}
