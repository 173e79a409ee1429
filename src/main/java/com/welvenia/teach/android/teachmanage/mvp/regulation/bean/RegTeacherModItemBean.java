/*
 * One row keyed by rid, with an int sort, name, postname, a double score, a time string and an int
 * isteam.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import java.io.Serializable;

public class RegTeacherModItemBean implements Serializable {
    private String rid;
    /**
     * sort is an int, and nothing in this class orders rows by it.
     */
    private int sort;
    private String name;
    private String postname;
    /**
     * score is a double, so it can hold fractions and reads 0.0 until set, while time stays a
     * string.
     */
    private double score;
    private String time;
    /**
     * isteam is an int, not a boolean, and reads 0 when unset.
     */
    private int isteam;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPostname() {
        return postname;
    }

    public void setPostname(String postname) {
        this.postname = postname;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getIsteam() {
        return isteam;
    }

    public void setIsteam(int isteam) {
        this.isteam = isteam;
    }
}
