/*
 * Holds a class's average score with its rank and change figures, plus a list of
 * ClassAverageDataReport points, each field with a getter and setter. The types are mixed:
 * classScore is a double, classRank and the three change counts are ints, and classLevel is a
 * String. A caller comparing classLevel with classRank must therefore convert one of them first.
 */
package com.dalsarex.welvenia.Model.MainUser;

import java.io.Serializable;
import java.util.List;

public class ClassAverageData implements Serializable{
    private String className;     //班级
    private int classScoreUp;     //班级平均分上升数
    private int classRankUp;      //年级内排名
    private int classLevelUp;     //学校内排名
    private double classScore;      //平均分
    private String classLevel;    //年级内
    private int classRank;        //学校内
    private String tip;

    /**
     * report is stored and returned by reference. After setReport(null), getReport returns null,
     * so callers must check it before iterating.
     */
    private List<ClassAverageDataReport> report;      //平均走势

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
     * toString leaves out className and tip, so the printed text alone cannot show which class the
     * figures belong to.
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

    public void setReport(List<ClassAverageDataReport> report) {
        this.report = report;
    }


}
