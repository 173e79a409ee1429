/*
 * Response wrapper that carries one AnalyzeDetailBean in data on top of the BaseData fields.
 */
package com.dalsarex.welvenia.UI.PerformWorkbench.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

/**
 * 绩效分析详情
 */
public class AnalyzeDetailData extends BaseData {

    AnalyzeDetailBean data;

    public AnalyzeDetailBean getData() {
        return data;
    }

    public void setData(AnalyzeDetailBean data) {
        this.data = data;
    }

}
