/*
 * Wraps one issue string. The only constructor takes that string, so Java code must supply a value
 * when creating one, and setIssue can replace it later.
 */
package com.welvenia.homeschool.mvp.MettingNotice.bean;

import java.io.Serializable;

public class SubmitMeetingIssues implements Serializable {

    public String issue;

    public String getIssue() {
        return issue;
    }


    public SubmitMeetingIssues(String issue) {
        this.issue = issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }
}
