/*
 * Holds one point of an average trend: a term name, term year and id, plus three averages. selfAvg
 * is a String whereas schoolAvg and classAvg are doubles, so selfAvg may hold non-numeric text. It
 * must be parsed before it can be compared or plotted with the other two.
 */
package com.dalsarex.welvenia.Model.MainUser;

import java.io.Serializable;

public class ClassAverageDataReport implements Serializable {
    private String termName;
    private int id;
    private String termYear;
    private String  selfAvg;
    private double schoolAvg;
    private double classAvg;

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
