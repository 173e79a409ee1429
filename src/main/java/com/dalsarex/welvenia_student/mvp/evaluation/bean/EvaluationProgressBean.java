/*
 * Wraps one EvaluationProgressDataBean as data on top of whatever BaseData provides; data stays
 * null until set.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

/**
 * - 功能: 评价进度
 **/
public class EvaluationProgressBean extends BaseData implements Serializable {

    private EvaluationProgressDataBean data;

    public EvaluationProgressDataBean getData() {
        return data;
    }

    public void setData(EvaluationProgressDataBean data) {
        this.data = data;
    }
}
