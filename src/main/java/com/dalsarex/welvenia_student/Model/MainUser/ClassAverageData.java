/*
 * Class-level summary holding score, rank and level values, their matching *Up ints, a per-term
 * report list, and text fields for count, teacher, class name and tip, all with getters and
 * setters. The report list is the one nested structure; each ClassAverageDataReport row carries
 * school, class and self averages for one term.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;
import java.util.List;

public class ClassAverageData implements Serializable {




    /**
     * Each *Up int sits beside the value it goes with (classScore, classRank, classLevel), while
     * classLevel itself is a String and classScore a double.
     */
    private int classScoreUp;
    private int classRankUp;
    private double classScore;
    private String classLevel;
    private int classRank;
    private int classLevelUp;
    private List<ClassAverageDataReport> report;
/**
 * count is a String, not a number, so any arithmetic on it needs parsing by the caller.
 */
private String count;
    private String teacher;
    private String className;
    private String tip;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    /**
     * Prints the score, rank, level and report fields but leaves out count, teacher, className and
     * tip.
     */
    @Override
    public String toString() {
        return "ClassAverageData{" +
                "classScoreUp=" + classScoreUp +
                ", classRankUp=" + classRankUp +
                ", classScore=" + classScore +
                ", classLevel='" + classLevel + '\'' +
                ", classRank=" + classRank +
                ", classLevelUp=" + classLevelUp +
                ", report=" + report +
                '}';
    }

    public int getClassScoreUp() {
        return classScoreUp;
    }

    public void setClassScoreUp(int classScoreUp) {
        this.classScoreUp = classScoreUp;
    }

    public int getClassRankUp() {
        return classRankUp;
    }

    public void setClassRankUp(int classRankUp) {
        this.classRankUp = classRankUp;
    }

    public int getClassLevelUp() {
        return classLevelUp;
    }

    public void setClassLevelUp(int classLevelUp) {
        this.classLevelUp = classLevelUp;
    }

    public double getClassScore() {
        return classScore;
    }

    public void setClassScore(double classScore) {
        this.classScore = classScore;
    }

    public String getClassLevel() {
        return classLevel;
    }

    public void setClassLevel(String classLevel) {
        this.classLevel = classLevel;
    }

    public int getClassRank() {
        return classRank;
    }

    public void setClassRank(int classRank) {
        this.classRank = classRank;
    }

    public List<ClassAverageDataReport> getReport() {
        return report;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through getReport.
     */
    public void setReport(List<ClassAverageDataReport> report) {
        this.report = report;
    }

}
