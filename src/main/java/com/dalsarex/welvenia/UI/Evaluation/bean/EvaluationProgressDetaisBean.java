/*
 * Response wrapper whose data is a list of the same EvaluationProgressDataInnerBean rows that
 * EvaluationProgressDataBean carries under list, so either response yields that row type.
 */
package com.dalsarex.welvenia.UI.Evaluation.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

public class EvaluationProgressDetaisBean extends BaseData implements Serializable {

    private List<EvaluationProgressDataInnerBean> data;

    public List<EvaluationProgressDataInnerBean> getData() {
        return data;
    }

    public void setData(List<EvaluationProgressDataInnerBean> data) {
        this.data = data;
    }
}
