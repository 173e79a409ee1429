/*
 * Mutable serializable pair of a meeting id and a list of RollCallUserBean entries, built through
 * setters. getIssues returns the stored list itself, and both fields stay null until they are set.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean;

import java.io.Serializable;
import java.util.List;

public class SubmitRollCallBean implements Serializable {
    private String meetingid;
    private List<RollCallUserBean> issues;

    public String getMeetingid() {
        return meetingid;
    }

    public void setMeetingid(String meetingid) {
        this.meetingid = meetingid;
    }

    public List<RollCallUserBean> getIssues() {
        return issues;
    }

    public void setIssues(List<RollCallUserBean> issues) {
        this.issues = issues;
    }
}
