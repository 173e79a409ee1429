/*
 * Read-only pair of a text field named tmp and a float score, with getters only; score is 0.0 and
 * tmp is null until something outside this class assigns them.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;

public class AssessmentResultsMold implements Serializable {


    private String tmp;
    private float score;

    @Override
    public String toString() {
        return "AssessmentResultsMold{" +
                "tmp='" + tmp + '\'' +
                ", score=" + score +
                '}';
    }

    public String getTmp() {
        return tmp;
    }

    public float getScore() {
        return score;
    }

}
