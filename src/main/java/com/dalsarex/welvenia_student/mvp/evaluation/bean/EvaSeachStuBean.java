/*
 * Extends BaseData with a data list of StuBean rows, each with its own parent list; getData
 * returns null until set.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.welvenia.basic.bean.BaseData;
import java.util.List;

/**
 * Reply of the student search.
 */
public class EvaSeachStuBean extends BaseData {
    private List<StuBean> data;

    public List<StuBean> getData() {
        return data;
    }

    public void setData(List<StuBean> data) {
        this.data = data;
    }
}
