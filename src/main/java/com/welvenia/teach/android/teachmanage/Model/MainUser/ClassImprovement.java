/*
 * Mutable name-and-score pair; score is a double that defaults to 0.0, so an unset score cannot be
 * told apart from a real zero.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;

import java.io.Serializable;

public class ClassImprovement implements Serializable {
    private String name;
    private double score;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }
}
