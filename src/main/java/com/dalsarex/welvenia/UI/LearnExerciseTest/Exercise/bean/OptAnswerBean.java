/*
 * Pairs a content string with an id string; unlike most neighbours it has no item type, not being
 * a MultiItemEntity.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean;

/**
 *  多选答案实体
 */

public class OptAnswerBean {

    private String acontent;
    private String bid;

    public String getAcontent() {
        return acontent;
    }

    public void setAcontent(String acontent) {
        this.acontent = acontent;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }
}
