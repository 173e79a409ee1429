/*
 * Serializable pair of an id and a score, both kept as strings. It is the type of the max and min
 * entries of SumEvaluationRowBean.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import java.io.Serializable;

public class SumEvaMaxMinBean implements Serializable {
    private String oid;
    private String score;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
