/*
 * Serializable bean of three Strings with a getter and a setter each. score is text, so it needs
 * parsing before arithmetic.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;

public class EvaluationItemData implements Serializable {
    private String tn;
    private String name;
    private String score;

    public String getTn() {
        return tn;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

}
