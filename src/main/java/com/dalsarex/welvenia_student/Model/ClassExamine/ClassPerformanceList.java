/*
 * Serializable row for one student in the performance list. It holds the student id, name, score,
 * image, check level, rank, and whether the row is the current user's own. The class has fields
 * and paired accessors only, with no logic.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

import java.io.Serializable;

/**
 * 描述：班级积分
 */
public class ClassPerformanceList implements Serializable {

    /**
     * Stored as a long here, while Lists keeps the same field as a String.
     */
    private long studentid;
    private String realname;
    private float score;
    private String userimg;
    private String checkLevel;
    /**
     * Defaults to 0 when the source gives no rank.
     */
    private int rank;
    /**
     * Defaults to false, so a row counts as not the user's own unless it is set.
     */
    private boolean self;

    public long getStudentid() {
        return studentid;
    }

    public void setStudentid(long studentid) {
        this.studentid = studentid;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    /**
     * The accessor is spelled Checklevel while the field is checkLevel.
     */
    public String getChecklevel() {
        return checkLevel;
    }

    public void setChecklevel(String checkLevel) {
        this.checkLevel = checkLevel;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }
}
