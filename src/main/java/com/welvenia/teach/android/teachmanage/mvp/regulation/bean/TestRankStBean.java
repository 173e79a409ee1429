/*
 * Record of examid, an int type, userid, title, rank, a double score and times.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import java.io.Serializable;

public class TestRankStBean implements Serializable {
    private String examid;
    private int type;
    private String userid;
    private String title;
    /**
     * rank is a string while score is a double, so rank is not derived from score here; both are
     * stored as set.
     */
    private String rank;
    /**
     * score reads 0.0 until setScore is called.
     */
    private double score;
    private String times;

    public String getExamid() {
        return examid;
    }

    public void setExamid(String examid) {
        this.examid = examid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }
}
