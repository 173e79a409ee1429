/*
 * Read-only entry of an assessment report list, holding two term-name strings and a float score;
 * only getters exist, and toString wraps the numeric score in quotes like the strings.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;

public class AssessmentReportMold implements Serializable {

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
