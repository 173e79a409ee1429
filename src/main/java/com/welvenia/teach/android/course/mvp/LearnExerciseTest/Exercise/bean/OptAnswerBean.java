/*
 * Holds one answer option as text: its content, which the sample shows as HTML markup, and an id.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

public class OptAnswerBean {

    /**
     * acontent : <p>asdsa</p>
     * bid : 2716157568
     */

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
