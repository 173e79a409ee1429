/*
 * Holds one student's assessment report: score, name, rank and tip fields with getters and
 * setters, plus three lists of AssessmentReportMold entries named for school, self and class. The
 * lists have getters only, so no method here replaces them. The ranks are Strings while the
 * matching *Up fields are ints, so a caller reads rank text and change values separately.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;
import java.util.List;

public class AssessmentReportListMold implements Serializable {

    private int studentInClsUp;
    private String studentInSchlRank;
    private int studentInSchlRankUp;
    private String tip;
    private String studentName;
    private String studentScore;
    private String studentInClsRank;
    private List<AssessmentReportMold> schoolList;
    private List<AssessmentReportMold> myList;
    private List<AssessmentReportMold> classList;

    /**
     * Reads studentScoreUp, which is declared below its accessors; as an int it is 0 if never set.
     */
    public int getStudentScoreUp() {
        return studentScoreUp;
    }

    public void setStudentScoreUp(int studentScoreUp) {
        this.studentScoreUp = studentScoreUp;
    }

    private int studentScoreUp;

    public String getStudentScore() {
        return studentScore;
    }

    public void setStudentScore(String studentScore) {
        this.studentScore = studentScore;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public int getStudentInClsUp() {
        return studentInClsUp;
    }

    public void setStudentInClsUp(int studentInClsUp) {
        this.studentInClsUp = studentInClsUp;
    }

    public String getStudentInClsRank() {
        return studentInClsRank;
    }

    public void setStudentInClsRank(String studentInClsRank) {
        this.studentInClsRank = studentInClsRank;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getStudentInSchlRank() {
        return studentInSchlRank;
    }

    public void setStudentInSchlRank(String studentInSchlRank) {
        this.studentInSchlRank = studentInSchlRank;
    }

    public int getStudentInSchlRankUp() {
        return studentInSchlRankUp;
    }

    public void setStudentInSchlRankUp(int studentInSchlRankUp) {
        this.studentInSchlRankUp = studentInSchlRankUp;
    }

    /**
     * Prints only the three lists; the name, score, rank, tip and *Up fields are left out, so log
     * output of this object shows none of them.
     */
    @Override
    public String toString() {
        return "AssessmentReportListMold{" +
                "schoolList=" + schoolList +
                ", myList=" + myList +
                ", classList=" + classList +
                '}';
    }

    public List<AssessmentReportMold> getSchoolList() {
        return schoolList;
    }

    public List<AssessmentReportMold> getMyList() {
        return myList;
    }

    public List<AssessmentReportMold> getClassList() {
        return classList;
    }

}
