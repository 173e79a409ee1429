/*
 * Serializable record of a num, a rule name, a user name, a state text and an integer score, with
 * getters only and no setters or logic.
 */
package com.welvenia.teach.android.course.mvp.MainTool.model;

import java.io.Serializable;

public class ExamtionClassSon implements Serializable {
    private int num;
    private String ruleName;
    private String userName;
    private String state;
    private int score;

    public int getNum() {
        return num;
    }

    public String getRuleName() {
        return ruleName;
    }

    public String getUserName() {
        return userName;
    }

    public String getState() {
        return state;
    }

    public int getScore() {
        return score;
    }
}
