/*
 * One scoring option built from a score and a title; mark, childid and inputContent stay null
 * until assigned.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean;

import java.io.Serializable;

public class ScoreBean implements Serializable {

    public String mark;

    public String title;
    public String score;

    public String childid;
    public String inputContent;

    public ScoreBean(String score, String title) {
        this.score = score;
        this.title = title;
    }
}
