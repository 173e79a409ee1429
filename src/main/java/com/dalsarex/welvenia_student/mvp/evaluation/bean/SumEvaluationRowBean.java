/*
 * Serializable summary row holding a maximum entry and a minimum entry, each an id-and-score pair,
 * plus an average kept as a string. Nothing here computes or checks these values, and each stays
 * null until set.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import java.io.Serializable;

public class SumEvaluationRowBean implements Serializable {
    private SumEvaMaxMinBean max;
    private SumEvaMaxMinBean min;
    private String avg;

    public SumEvaMaxMinBean getMax() {
        return max;
    }

    public void setMax(SumEvaMaxMinBean max) {
        this.max = max;
    }

    public SumEvaMaxMinBean getMin() {
        return min;
    }

    public void setMin(SumEvaMaxMinBean min) {
        this.min = min;
    }

    public String getAvg() {
        return avg;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }
}
