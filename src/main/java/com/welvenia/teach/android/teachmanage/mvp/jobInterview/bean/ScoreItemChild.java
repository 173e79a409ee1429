/*
 * Score chosen for one child item, keyed by childid; the no-arg constructor leaves childid null
 * and score zero.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean;

import java.io.Serializable;

public class ScoreItemChild implements Serializable {
    public String childid;

    public int score;

    public ScoreItemChild() {
    }

    public ScoreItemChild(String childid, int score) {
        this.childid = childid;
        this.score = score;
    }
}
