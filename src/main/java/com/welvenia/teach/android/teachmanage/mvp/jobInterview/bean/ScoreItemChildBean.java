/*
 * Pairs the name of a scored point with its whole-number score as serializable data.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean;

import java.io.Serializable;

/**
 * A scored point sent with an interview arrangement.
 */
public class ScoreItemChildBean implements Serializable {
    private String name;
    /**
     * An int, so fractional scores cannot be held here; starts at 0.
     */
    private int score;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
