/*
 * Serializable pair of a gradeName string and a double score. The score defaults to 0.0 and,
 * unlike AdminStrDataSon's String score, needs no parsing.
 */
package com.welvenia.teach.android.teachmanage.mvp.CheckResult.model;

import java.io.Serializable;

public class AdminStrData implements Serializable {
    private String gradeName;
    private double score;

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }
}
