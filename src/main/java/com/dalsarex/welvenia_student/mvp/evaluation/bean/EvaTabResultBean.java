/*
 * Wraps a response whose data part is a list of EvaTabResultDataBean, with the other response
 * fields from BaseData; getData returns null until set.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class EvaTabResultBean extends BaseData implements Serializable {

    private List<EvaTabResultDataBean> data;

    public List<EvaTabResultDataBean> getData() {
        return data;
    }

    public void setData(List<EvaTabResultDataBean> data) {
        this.data = data;
    }


}
