/*
 * Response wrapper that holds one EvaluationProgressDataBean under data beside the BaseData
 * fields. It is null until set.
 */
package com.dalsarex.welvenia.UI.Evaluation.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;

public class EvaluationProgressBean extends BaseData implements Serializable {

    private EvaluationProgressDataBean data;

    public EvaluationProgressDataBean getData() {
        return data;
    }

    public void setData(EvaluationProgressDataBean data) {
        this.data = data;
    }
}
