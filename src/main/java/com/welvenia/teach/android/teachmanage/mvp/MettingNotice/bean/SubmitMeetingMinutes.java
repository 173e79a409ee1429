/*
 * Mutable serializable aggregate assembled through setters. It holds a content string, two int
 * codes (type and state), a meeting id, and five lists: issues, follows, copys of
 * MinutesReportBean, imgs as plain strings, and files. Each getter returns the stored reference,
 * so a caller that edits a returned list edits this object's data. Lists that are never set stay
 * null rather than empty.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean;

import java.io.Serializable;
import java.util.List;

public class SubmitMeetingMinutes implements Serializable {
    private String content;
    /**
     * Stays 0 when setType is never called; state behaves the same way.
     */
    private int type;
    private int state;
    private String meetingid;
    private List<MinutesIssusBean> issues;
    private List<MinutesFollowBean> follows;
    private List<MinutesReportBean> copys;
    private List<String> imgs;
    private List<FilesBean> files;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getMeetingid() {
        return meetingid;
    }

    public void setMeetingid(String meetingid) {
        this.meetingid = meetingid;
    }

    public List<MinutesIssusBean> getIssues() {
        return issues;
    }

    public void setIssues(List<MinutesIssusBean> issues) {
        this.issues = issues;
    }

    public List<MinutesFollowBean> getFollows() {
        return follows;
    }

    public void setFollows(List<MinutesFollowBean> follows) {
        this.follows = follows;
    }

    public List<MinutesReportBean> getCopys() {
        return copys;
    }

    public void setCopys(List<MinutesReportBean> copys) {
        this.copys = copys;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }
}
