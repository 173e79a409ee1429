/*
 * Serializable holder of one String field, n1, with a plain getter and setter.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import java.io.Serializable;

public class EvaRankResBean implements Serializable {
    private String n1;

    public String getN1() {
        return n1;
    }

    public void setN1(String n1) {
        this.n1 = n1;
    }
}
