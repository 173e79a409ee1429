/*
 * Wraps a single EvaTeachInfoDataBean under data. It neither extends BaseData nor implements
 * Serializable.
 */
package com.dalsarex.welvenia.UI.Evaluation.bean;

public class EvaTeachInfoBean {

    private EvaTeachInfoDataBean data;

    public EvaTeachInfoDataBean getData() {
        return data;
    }

    public void setData(EvaTeachInfoDataBean data) {
        this.data = data;
    }
}
