/*
 * Mutable holder pairing a submit-issue state code with either an index or the string xx,
 * depending on which constructor built it.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.utils;

public class EventSubmitIssBean {


    private int submitIssueState;
    private String  xx;

    /**
     * Built through the String constructor, index keeps this -1 default, so -1 means no index was
     * given; built through the int constructor, xx stays null.
     */
    private int index = -1;

    public EventSubmitIssBean(int submitIssueState, int index) {
        this.submitIssueState = submitIssueState;
        this.index = index;
    }

    public EventSubmitIssBean(int submitIssueState, String xx) {
        this.submitIssueState = submitIssueState;
        this.xx = xx;
    }

    public int getSubmitIssueState() {
        return submitIssueState;
    }

    public void setSubmitIssueState(int submitIssueState) {
        this.submitIssueState = submitIssueState;
    }

    public String getXx() {
        return xx;
    }

    public void setXx(String xx) {
        this.xx = xx;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
