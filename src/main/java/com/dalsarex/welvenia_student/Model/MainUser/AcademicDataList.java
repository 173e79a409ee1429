/*
 * Holds one row of academic figures, averages, grade, term and rank among them, all kept as
 * Strings and read through getters only.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;

public class AcademicDataList implements Serializable {
    /**
     * Nothing in the class writes these fields, so they stay null unless filled by reflection or
     * deserialization.
     */
    private String start;
    private String end;
    private String avg;
    private String grade;
    private String term;
    private String rank;
    private String avg2;


    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public String getAvg() {
        return avg;
    }

    public String getGrade() {
        return grade;
    }

    public String getTerm() {
        return term;
    }

    public String getRank() {
        return rank;
    }

    public String getAvg2() {
        return avg2;
    }
}
