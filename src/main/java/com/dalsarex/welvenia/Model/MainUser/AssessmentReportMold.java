/*
 * Holds one term's assessment score with two term-name strings, read through getters only. Nothing
 * in the class assigns the fields, so they stay null and 0.0f unless filled from outside these
 * methods.
 */
package com.dalsarex.welvenia.Model.MainUser;

import java.io.Serializable;

public class AssessmentReportMold implements Serializable{
    private String termName1;
    private String termName;
    private float score;

    @Override
    public String toString() {
        return "AssessmentReportMold{" +
                "termName='" + termName + '\'' +
                ", termName1='" + termName1 + '\'' +
                ", score='" + score + '\'' +
                '}';
    }

    public String getTermName1() {
        return termName1;
    }

    public String getTermName() {
        return termName;
    }

    public float getScore() {
        return score;
    }
}
