/*
 * Mutable carrier of the ids and settings for one test: rid, qid, an integer analyzeType, a rank
 * string and an integer status. Every field has a setter. The ids, analyzeType and rank can be
 * read back, but status has no getter.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import java.io.Serializable;

public class TestIdBean implements Serializable {
    private String rid;
    private String qid;
    private int analyzeType;
    private String rank;
    private int status;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getQid() {
        return qid;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    public int getAnalyzeType() {
        return analyzeType;
    }

    public void setAnalyzeType(int analyzeType) {
        this.analyzeType = analyzeType;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRank() {
        return rank;
    }
}
