/*
 * Serializable record of one student's result: numeric id, score, image, check level, rank, a self
 * flag and a name, each behind a plain getter and setter.
 */
package com.dalsarex.welvenia.Model.ClassExamine;

import java.io.Serializable;

public class ClassPerformanceList implements Serializable{

    /**
     * Held as a long here, whereas the otherwise matching Lists class keeps studentid as a String.
     */
    private long studentid;
    private float score;
    private String userimg;
    private String checkLevel;
    private int rank;
    private boolean self;
    private String realname;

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
     * The accessors are spelled getChecklevel and setChecklevel, so accessor-based mapping sees a
     * property named checklevel while field-based mapping sees checkLevel.
     */
    public String getChecklevel() {
        return checkLevel;
    }

    public void setChecklevel(String checklevel) {
        this.checkLevel = checklevel;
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
