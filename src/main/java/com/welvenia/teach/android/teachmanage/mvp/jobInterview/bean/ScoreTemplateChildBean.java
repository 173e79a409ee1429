package com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean;

import java.io.Serializable;

/**
 * A scored point under a heading of an interview score template: its title and full score.
 */
public class ScoreTemplateChildBean implements Serializable {
    private String title;
    /**
     * A String, not a number; parse it before any arithmetic.
     */
    private String score;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
