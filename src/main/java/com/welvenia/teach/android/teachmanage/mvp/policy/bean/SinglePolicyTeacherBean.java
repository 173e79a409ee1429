/*
 * Serializable row holding six strings (keyid, name, pname, score, rank, times) and an int team,
 * each with a plain getter and setter and no other logic.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.bean;

import java.io.Serializable;

public class SinglePolicyTeacherBean implements Serializable {
    private String keyid;
    private String name;
    private String pname;
    /**
     * The score is kept as text, so any numeric sort or sum must parse it first and handle null or
     * empty values.
     */
    private String score;
    /** Place in the ranking, as the server sends it (may be empty). */
    private String rank;

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }
    private String times;
    /**
     * Because team is an int, it reads 0 when never set, while the string fields read null.
     */
    private int team;

    public String getKeyid() {
        return keyid;
    }

    public void setKeyid(String keyid) {
        this.keyid = keyid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public int getTeam() {
        return team;
    }

    public void setTeam(int team) {
        this.team = team;
    }
}
