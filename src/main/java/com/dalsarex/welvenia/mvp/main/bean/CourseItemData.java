/*
 * A getter-only assessment row; score is a String, so any arithmetic on it needs parsing first.
 */
package com.dalsarex.welvenia.mvp.main.bean;

import java.io.Serializable;

/**
 * 考核列表的一行：考核指标（tn）、教职工（sn）与分数（score）。
 */
public class CourseItemData implements Serializable {

    private String tn;
    private String sn;
    private String score;

    public String getTn() {
        return tn;
    }

    public String getSn() {
        return sn;
    }

    public String getScore() {
        return score;
    }
}
