/*
 * Response wrapper that adds one PerformanceAnalyzeBean as its data payload to BaseData; it is
 * null until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean;

import com.welvenia.basic.bean.BaseData;

public class PerformanceAnalyzData extends BaseData {

    PerformanceAnalyzeBean data;

    public PerformanceAnalyzeBean getData() {
        return data;
    }

    public void setData(PerformanceAnalyzeBean data) {
        this.data = data;
    }
}
