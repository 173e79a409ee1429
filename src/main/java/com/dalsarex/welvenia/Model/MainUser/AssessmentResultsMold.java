/*
 * Pairs a tmp string with a float score, read through getters only. toString quotes tmp but prints
 * the score bare, e.g. AssessmentResultsMold{tmp='x', score=3.5}.
 */
package com.dalsarex.welvenia.Model.MainUser;

import java.io.Serializable;

public class AssessmentResultsMold implements Serializable{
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
