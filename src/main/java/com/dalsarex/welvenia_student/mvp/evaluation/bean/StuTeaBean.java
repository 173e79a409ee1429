/*
 * Extends BaseData with a single StuTeaDataBean data object rather than a list, which is null
 * until set.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.welvenia.basic.bean.BaseData;

/**
 * Reply of the person selector.
 */
public class StuTeaBean extends BaseData {
    private StuTeaDataBean data;

    public StuTeaDataBean getData() {
        return data;
    }

    public void setData(StuTeaDataBean data) {
        this.data = data;
    }
}
