/*
 * Mutable serializable pair of a meeting id and a list of MeetingRollcallBean entries, built
 * through the setters. getIssues returns the stored list itself, so edits to that list show
 * through here.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean;

import java.io.Serializable;
import java.util.List;

public class MeetingRollcall implements Serializable {
    private String meetingid;
    private List<MeetingRollcallBean> issues;

    public String getMeetingid() {
        return meetingid;
    }

    public void setMeetingid(String meetingid) {
        this.meetingid = meetingid;
    }

    public List<MeetingRollcallBean> getIssues() {
        return issues;
    }

    public void setIssues(List<MeetingRollcallBean> issues) {
        this.issues = issues;
    }
}
