/*
 * Holds a rank, a name and a score as Strings; rank has no setter and is set only by the
 * three-argument constructor.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;

public class ClassImprovement implements Serializable {
    private String rank;
    private String name;
    private String score;

    public ClassImprovement() {
    }

    /**
     * Arguments go in rank, score, name order, not field order: new ClassImprovement("1", "95",
     * "A") stores score "95" and name "A".
     */
    public ClassImprovement(String rank, String score, String name) {
        this.rank = rank;
        this.score = score;
        this.name = name;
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

    public String getRank() {
        return rank;
    }
}
