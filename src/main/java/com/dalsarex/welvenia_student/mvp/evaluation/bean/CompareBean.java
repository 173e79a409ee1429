/*
 * Wraps a response whose data part is a list of CompareDataBean, with the other response fields
 * inherited from BaseData; getData gives null until set.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class CompareBean extends BaseData implements Serializable {
    private List<CompareDataBean> data;

    public List<CompareDataBean> getData() {
        return data;
    }

    public void setData(List<CompareDataBean> data) {
        this.data = data;
    }
}
