/*
 * Wraps a response whose data part is a list of EvaResultDataBean, with the other response fields
 * inherited from BaseData; the list is null until set.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class EvaResultBean extends BaseData implements Serializable {
    private List<EvaResultDataBean> data;

    public List<EvaResultDataBean> getData() {
        return data;
    }

    public void setData(List<EvaResultDataBean> data) {
        this.data = data;
    }
}
