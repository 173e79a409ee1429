/*
 * Response wrapper that adds one AnalyzeDetailBean payload to BaseData; data is null until it is
 * set.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean;

import com.welvenia.basic.bean.BaseData;

public class AnalyzeDetailData extends BaseData {

    AnalyzeDetailBean data;

    public AnalyzeDetailBean getData() {
        return data;
    }

    public void setData(AnalyzeDetailBean data) {
        this.data = data;
    }
}
