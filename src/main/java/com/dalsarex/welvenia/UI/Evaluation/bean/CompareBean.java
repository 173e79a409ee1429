/*
 * Response wrapper that adds a list of CompareDataBean entries under data to the BaseData fields.
 * getData returns the stored list itself, or null if it was never set.
 */
package com.dalsarex.welvenia.UI.Evaluation.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

public class CompareBean extends BaseData implements Serializable{
    private List<CompareDataBean> data;

    public List<CompareDataBean> getData() {
        return data;
    }

    public void setData(List<CompareDataBean> data) {
        this.data = data;
    }
}
