/*
 * Non-serializable record of one student's result with the same fields as ClassPerformanceList,
 * each behind a plain getter and setter.
 */
package com.dalsarex.welvenia.Model.ClassExamine;

public class Lists {

    /**
     * Kept as a String here, while ClassPerformanceList stores studentid as a long, so converting
     * between the two needs an explicit parse or format.
     */
    private String studentid;
    private float score;
    private String userimg;
    private String checkLevel;
    private int rank;
    private boolean self;
    private String realname;

    public String getStudentid() {
        return studentid;
    }

    public void setStudentid(String studentid) {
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
     * The accessors use the spelling checklevel while the field is checkLevel, so accessor-based
     * and field-based mapping see different property names.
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
