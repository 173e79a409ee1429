/*
 * Bundles three rows of the same EvaResultRowBean type, so a caller can read one category, such as
 * teacher, across actual, expected and rate; nothing is computed here and each row is null until
 * set.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import java.io.Serializable;

public class EvaResultListBean implements Serializable {
    private EvaResultRowBean actual;//1 实际人数（真实累计值）
    private EvaResultRowBean should;//2 按班级算的应出席人
    private EvaResultRowBean rate;//3 按班级算的出席率

    public EvaResultRowBean getActual() {
        return actual;
    }

    public void setActual(EvaResultRowBean actual) {
        this.actual = actual;
    }

    public EvaResultRowBean getShould() {
        return should;
    }

    public void setShould(EvaResultRowBean should) {
        this.should = should;
    }

    public EvaResultRowBean getRate() {
        return rate;
    }

    public void setRate(EvaResultRowBean rate) {
        this.rate = rate;
    }
}
