/*
 * Wraps one issue string, stored in a public field that also has accessors.
 */
package com.dalsarex.welvenia.UI.MettingNotice.bean;

import java.io.Serializable;

public class SubmitMeetingIssues implements Serializable{
    public String issue;

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }


    /**
     * This is the only constructor, so each instance starts with its issue given, and new
     * SubmitMeetingIssues() does not compile.
     */
    public SubmitMeetingIssues(String issue) {
        this.issue = issue;

    }
}
