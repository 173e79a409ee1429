/*
 * Response wrapper that carries one PerformanceAnalyzeBean in data on top of the BaseData fields.
 */
package com.dalsarex.welvenia.UI.PerformWorkbench.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

/**
 * 绩效分析
 */


public class PerformanceAnalyzData extends BaseData {

    PerformanceAnalyzeBean data;

    public PerformanceAnalyzeBean getData() {
        return data;
    }

    public void setData(PerformanceAnalyzeBean data) {
        this.data = data;
    }

}
