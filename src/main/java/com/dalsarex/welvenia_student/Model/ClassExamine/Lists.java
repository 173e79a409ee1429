/*
 * Holds the same per-student fields as ClassPerformanceList, with name, score, image, check level,
 * rank and self flag. It differs in two ways: studentid is a String rather than a long, and the
 * class does not implement Serializable. It has fields and accessors only.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

public class Lists {

    /**
     * Kept as a String, so ids with leading zeros or non-digits keep their exact form, unlike the
     * long in ClassPerformanceList.
     */
    private String studentid;
    private String realname;
    private float score;
    private String userimg;
    private String checkLevel;
    private int rank;
    /**
     * Defaults to false until it is set.
     */
    private boolean self;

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
