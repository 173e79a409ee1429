/*
 * Serializable entry for one student in a class performance list, carrying a numeric studentid,
 * score, image string, check level, rank, a self flag and a real name, all reached through plain
 * getters and setters.
 */
package com.welvenia.teach.android.course.Model.ClassExamine;

import java.io.Serializable;

public class ClassPerformanceList implements Serializable {
    /**
     * Held as a long here, while Lists keeps the same value as a String.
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
     * The accessor pair is spelled Checklevel while the field is checkLevel, so anything mapping
     * by accessor name sees checklevel.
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
