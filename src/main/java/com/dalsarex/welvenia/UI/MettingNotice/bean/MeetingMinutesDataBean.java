/*
 * A serializable holder for a meeting's minutes. It carries the meeting fields also found in
 * MeetingDetailData, plus lists for copys, issueList, followList, urlList, summaryList and extras.
 * Every field is public and also has a plain getter and setter. Assigning a field directly and
 * calling its setter therefore have the same effect. No method computes or validates anything, and
 * no value is kept in step with another. The declarations are scattered among the accessors, which
 * has no effect on behaviour.
 */
package com.dalsarex.welvenia.UI.MettingNotice.bean;

import com.dalsarex.welvenia.UI.Main.Model.PromoterDataItem;

import java.io.Serializable;
import java.util.List;

public class MeetingMinutesDataBean implements Serializable{

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderPostName() {
        return senderPostName;
    }

    public void setSenderPostName(String senderPostName) {
        this.senderPostName = senderPostName;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    /**
     * Public fields let callers skip the accessors. Each String starts null and each int starts at
     * 0 until it is assigned.
     */
    public String timeStr;

    public String theme;

    public String senderName;

    public String senderPostName;

    public String location;
    public String hostName;
    public String missue;
    public String precautions;
    public String hostPostName;
    public String recorduserName;
    public String deleted;
    public String optime;
    public String canclereason;
    public String endtimeStr;
    /**
     * attendNum, and planNum further down, are Strings, so numeric use needs parsing. As text,
     * "12" orders before "3".
     */
    public String attendNum;

    /**
     * Holds PromoterDataItem elements. getCopys and setCopys pass the list reference through
     * unchanged, with no copy made.
     */
    public List<PromoterDataItem> copys;

    public String getMeetingState() {
        return meetingState;
    }

    public void setMeetingState(String meetingState) {
        this.meetingState = meetingState;
    }

    /**
     * Held as a String, while MeetingDetailData keeps meetingState as an int. Moving a value
     * between the two classes needs a conversion.
     */
    public String meetingState;

    public List<String> getIssueList() {
        return issueList;
    }

    public void setIssueList(List<String> issueList) {
        this.issueList = issueList;
    }

    public List<MinutesFollowBean> getFollowList() {
        return followList;
    }

    public void setFollowList(List<MinutesFollowBean> followList) {
        this.followList = followList;
    }

    public List<String> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    public List<String> getSummaryList() {
        return summaryList;
    }

    public void setSummaryList(List<String> summaryList) {
        this.summaryList = summaryList;
    }

    /**
     * issueList, urlList and summaryList are lists of plain strings. Nothing links an entry in one
     * list to an entry in another by position.
     */
    public List<String> issueList;
    /**
     * The elements are MinutesFollowBean. Under Gson, each can accept either "content" or
     * "fcontent" for its text, and either "ename" or "eusername" for its eusername field.
     */
    public List<MinutesFollowBean> followList;
    public List<String> urlList;
    public List<String> summaryList;
    /**
     * An int defaulting to 0, independent of the String meetingState above.
     */
    public int summarystate;

    public int getSummarystate() {
        return summarystate;
    }

    public void setSummarystate(int summarystate) {
        this.summarystate = summarystate;
    }

    public String getHostPostName() {
        return hostPostName;
    }

    public void setHostPostName(String hostPostName) {
        this.hostPostName = hostPostName;
    }

    public String getRecordPostName() {
        return recordPostName;
    }

    public void setRecordPostName(String recordPostName) {
        this.recordPostName = recordPostName;
    }

    public String recordPostName;

    public List<FilesBean> getExtras() {
        return extras;
    }

    public void setExtras(List<FilesBean> extras) {
        this.extras = extras;
    }

    /**
     * Holds FilesBean pairs of fn and sfn. The list is null until setExtras runs or the field is
     * assigned.
     */
    public List<FilesBean> extras;

    public String getEndtimeStr() {
        return endtimeStr;
    }

    public void setEndtimeStr(String endtimeStr) {
        this.endtimeStr = endtimeStr;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getMissue() {
        return missue;
    }

    public void setMissue(String missue) {
        this.missue = missue;
    }

    public String getPrecautions() {
        return precautions;
    }

    public void setPrecautions(String precautions) {
        this.precautions = precautions;
    }

    public String getRecorduserName() {
        return recorduserName;
    }

    public void setRecorduserName(String recorduserName) {
        this.recorduserName = recorduserName;
    }

    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public String getOptime() {
        return optime;
    }

    public void setOptime(String optime) {
        this.optime = optime;
    }

    public String getCanclereason() {
        return canclereason;
    }

    public void setCanclereason(String canclereason) {
        this.canclereason = canclereason;
    }

    public String getPlanNum() {
        return planNum;
    }

    public void setPlanNum(String planNum) {
        this.planNum = planNum;
    }

    public String getAttendNum() {
        return attendNum;
    }

    public void setAttendNum(String attendNum) {
        this.attendNum = attendNum;
    }

    public String getButtonType() {
        return buttonType;
    }

    public void setButtonType(String buttonType) {
        this.buttonType = buttonType;
    }

    public String planNum;

    public String buttonType;

    public List<PromoterDataItem> getCopys() {
        return copys;
    }

    public void setCopys(List<PromoterDataItem> copys) {
        this.copys = copys;
    }
}
