/*
 * Holds a student's assessment summary as Gson maps it from JSON. It covers name, score and its
 * change, class and school rank with their changes, a tip text, and a list of per-term averages.
 * Each top-level field carries @SerializedName with its key minus the X suffix, so Java names and
 * JSON keys differ by that suffix. The nested AvgListBean rows hold school, class and own averages
 * for one term. Every field has a plain getter and setter.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AssessmentRMD  implements Serializable {
    /**
     * Gson reads and writes this field under the key studentScoreUp. Renaming the Java field keeps
     * the JSON mapping, but changing the annotation value changes which key is read.
     */
    @SerializedName("studentScoreUp")
    private int studentScoreUpX;
    /**
     * The score comes in as a String, while its companion studentScoreUpX is an int. Combining the
     * two needs parsing first.
     */
    @SerializedName("studentScore")
    private String studentScoreX;
    @SerializedName("studentName")
    private String studentNameX;
    @SerializedName("studentInClsUp")
    private int studentInClsUpX;
    @SerializedName("tip")
    private String tipX;
    /**
     * Both ranks are Strings, while their companions studentInClsUpX and studentInSchlRankUpX are
     * ints.
     */
    @SerializedName("studentInClsRank")
    private String studentInClsRankX;
    @SerializedName("studentInSchlRank")
    private String studentInSchlRankX;
    @SerializedName("studentInSchlRankUp")
    private int studentInSchlRankUpX;
    /**
     * Maps the JSON array avgList onto AvgListBean rows. The getter and setter pass the list
     * reference through unchanged.
     */
    @SerializedName("avgList")
    private List<AvgListBean> avgListX;

    public int getStudentScoreUpX() {
        return studentScoreUpX;
    }

    public void setStudentScoreUpX(int studentScoreUpX) {
        this.studentScoreUpX = studentScoreUpX;
    }

    public String getStudentScoreX() {
        return studentScoreX;
    }

    public void setStudentScoreX(String studentScoreX) {
        this.studentScoreX = studentScoreX;
    }

    public String getStudentNameX() {
        return studentNameX;
    }

    public void setStudentNameX(String studentNameX) {
        this.studentNameX = studentNameX;
    }

    public int getStudentInClsUpX() {
        return studentInClsUpX;
    }

    public void setStudentInClsUpX(int studentInClsUpX) {
        this.studentInClsUpX = studentInClsUpX;
    }

    public String getTipX() {
        return tipX;
    }

    public void setTipX(String tipX) {
        this.tipX = tipX;
    }

    public String getStudentInClsRankX() {
        return studentInClsRankX;
    }

    public void setStudentInClsRankX(String studentInClsRankX) {
        this.studentInClsRankX = studentInClsRankX;
    }

    public String getStudentInSchlRankX() {
        return studentInSchlRankX;
    }

    public void setStudentInSchlRankX(String studentInSchlRankX) {
        this.studentInSchlRankX = studentInSchlRankX;
    }

    public int getStudentInSchlRankUpX() {
        return studentInSchlRankUpX;
    }

    public void setStudentInSchlRankUpX(int studentInSchlRankUpX) {
        this.studentInSchlRankUpX = studentInSchlRankUpX;
    }

    public List<AvgListBean> getAvgListX() {
        return avgListX;
    }

    public void setAvgListX(List<AvgListBean> avgListX) {
        this.avgListX = avgListX;
    }

    public static class AvgListBean {

        /**
         * The three averages, school, class and self, are doubles, so they keep fractional values
         * such as 85.5.
         */
        private double schoolAvg;
        private double classAvg;
        /**
         * termYear, term and termName are separate Strings; nothing here joins or parses them.
         */
        private String termYear;
        private int id;
        private String term;
        private String termName;
        private double selfAvg;

        public double getSelfAvg() {
            return selfAvg;
        }

        public void setSelfAvg(double selfAvg) {
            this.selfAvg = selfAvg;
        }

        public String getTermYear() {
            return termYear;
        }

        public void setTermYear(String termYear) {
            this.termYear = termYear;
        }

        public String getTerm() {
            return term;
        }

        public void setTerm(String term) {
            this.term = term;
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

        public String getTermName() {
            return termName;
        }

        public void setTermName(String termName) {
            this.termName = termName;
        }

        public double getClassAvg() {
            return classAvg;
        }

        public void setClassAvg(double classAvg) {
            this.classAvg = classAvg;
        }
    }
}
