/*
 * Serializable holder of a meeting draft whose setters store each value unchanged. Nothing is
 * validated, so any field may be null and nothing makes the end time come after the start time.
 */
package com.welvenia.teach.android.teachmanage.dbstorage.meetingCache;

import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.SubmitMeetingIssues;

import java.io.Serializable;
import java.util.List;

/**
 * Draft of a meeting notice being written: subject, times (sent and shown forms), place,
 * precautions and topics.
 */
public class SendMeetingCacheBean implements Serializable {
    /**
     * theme and location are public, so code can set them directly as well as through their
     * setters.
     */
    public String theme;
    public String location;
    private String starttime;
    private String endtime;
    /**
     * The show fields are set separately from starttime and endtime, so a caller that changes one
     * form must also update the other to keep them matching.
     */
    private String showStartTime;
    private String showEndTime;
    private String precautions;
    private List<SubmitMeetingIssues> issues;

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getShowStartTime() {
        return showStartTime;
    }

    public void setShowStartTime(String showStartTime) {
        this.showStartTime = showStartTime;
    }

    public String getShowEndTime() {
        return showEndTime;
    }

    public void setShowEndTime(String showEndTime) {
        this.showEndTime = showEndTime;
    }

    public String getPrecautions() {
        return precautions;
    }

    public void setPrecautions(String precautions) {
        this.precautions = precautions;
    }

    public List<SubmitMeetingIssues> getIssues() {
        return issues;
    }

    /**
     * Keeps the caller's list of topics by reference, not as a copy.
     */
    public void setIssues(List<SubmitMeetingIssues> issues) {
        this.issues = issues;
    }
}
