/*
 * Wraps a single EvaTeachInfoDataBean and is the only one of these beans that neither implements
 * Serializable nor extends BaseData.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

public class EvaTeachInfoBean {
    private EvaTeachInfoDataBean data;

    public EvaTeachInfoDataBean getData() {
        return data;
    }

    public void setData(EvaTeachInfoDataBean data) {
        this.data = data;
    }
}
