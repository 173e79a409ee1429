/*
 * Response whose data is a bare list of EvaluationProgressDataInnerBean, the same row type that
 * EvaluationProgressDataBean nests under its list field.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * - 功能: 评价目标详情
 **/
public class EvaluationProgressDetaisBean extends BaseData implements Serializable {

    private List<EvaluationProgressDataInnerBean> data;

    public List<EvaluationProgressDataInnerBean> getData() {
        return data;
    }

    public void setData(List<EvaluationProgressDataInnerBean> data) {
        this.data = data;
    }
}
