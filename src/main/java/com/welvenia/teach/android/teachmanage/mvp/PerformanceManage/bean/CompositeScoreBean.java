package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean;

/**
 * A row of the composite score dialog: the score, who gives it and its weight.
 */
public class CompositeScoreBean {
    private String score;
    private String identity;
    private String proportion;

    public CompositeScoreBean(String score, String identity, String proportion) {
        this.score = score;
        this.identity = identity;
        this.proportion = proportion;
    }

    public String getScore() {
        return score;
    }

    public String getIdentity() {
        return identity;
    }

    public String getProportion() {
        return proportion;
    }
}
