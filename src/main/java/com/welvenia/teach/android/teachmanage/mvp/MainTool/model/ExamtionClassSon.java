/*
 * Mutable serializable record of four strings (num, ruleName, userName, state) and a numeric
 * score, with matching getters and setters and no other logic.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.model;

import java.io.Serializable;

public class ExamtionClassSon implements Serializable {
    private String num;
    private String ruleName;
    private String userName;
    private String state;
    /**
     * Primitive double, so an unset score reads 0.0 rather than null, and a missing value cannot
     * be told apart from a real zero.
     */
    private double score;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }
}
