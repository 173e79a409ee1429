/*
 * Serializable holder for one assessed person's result: numeric student id, score, avatar image,
 * level, rank, whether the entry is the viewing user, and name. Accessors only store and return
 * values with no checks.
 */
package com.welvenia.teach.android.teachmanage.Model.ClassExamine;

import java.io.Serializable;

/**
 * Serializable, so instances can be written whole with Java serialization; every field is a
 * primitive or a String.
 */
public class ClassPerformanceList implements Serializable {

    /**studentid*/
    private long studentid;

    /**score 考核分数 */
    private float score;

    /**userimg 考核人员头像*/
    private String userimg;

    /**等级*/
    private String checkLevel;

    /**rank 排名*/
    private int rank;

    /**self 是否自己*/
    private boolean self;

    /**考核用户姓名*/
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
     * The accessor pair uses the spelling Checklevel while the field is checkLevel. Mappers that
     * work from accessor names see the former, and those that work from fields see the latter.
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

    /**
     * self is a primitive boolean, so it is false until set.
     */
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
