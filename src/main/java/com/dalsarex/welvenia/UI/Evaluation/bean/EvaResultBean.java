/*
 * Response wrapper that carries a list of EvaResultDataBean entries under data beside the BaseData
 * fields. The list is null until set.
 */
package com.dalsarex.welvenia.UI.Evaluation.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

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
