/*
 * One per-term row of a class average report, with getters and setters for an int id, term year
 * and name, and three averages.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;

public class ClassAverageDataReport implements Serializable {


    private int id;
    private double schoolAvg;
    /**
     * selfAvg is a String while schoolAvg and classAvg are doubles, so the student's own average
     * cannot be compared with the other two without parsing it first.
     */
    private String selfAvg;
    private String termYear;
    private double classAvg;
    private String termName;

    public String getSelfAvg() {
        return selfAvg;
    }

    public void setSelfAvg(String selfAvg) {
        this.selfAvg = selfAvg;
    }

    public String getTermYear() {
        return termYear;
    }

    public void setTermYear(String termYear) {
        this.termYear = termYear;
    }

    public String getTermName() {
        return termName;
    }

    public void setTermName(String termName) {
        this.termName = termName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getSchoolAvg() {
        return schoolAvg;
    }

    public void setSchoolAvg(double schoolAvg) {
        this.schoolAvg = schoolAvg;
    }

    public double getClassAvg() {
        return classAvg;
    }

    public void setClassAvg(double classAvg) {
        this.classAvg = classAvg;
    }

}
