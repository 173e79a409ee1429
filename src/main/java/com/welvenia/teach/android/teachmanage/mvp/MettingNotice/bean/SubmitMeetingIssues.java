/*
 * Wraps one issue text in a serializable object; its only constructor takes that text, and
 * setIssue can replace it later, null included.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean;

import java.io.Serializable;

public class SubmitMeetingIssues implements Serializable {
    public String issue;

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public SubmitMeetingIssues(String issue) {
        this.issue = issue;
    }
}
