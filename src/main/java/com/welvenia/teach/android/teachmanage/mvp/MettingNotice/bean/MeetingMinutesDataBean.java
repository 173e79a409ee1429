/*
 * Holds one meeting-minutes record as plain fields. These cover the theme, the sender, start and
 * end time strings, the location, the host, the recorder, counts and state strings. They also
 * cover lists of issues, follow-up items, copied people, URLs, summaries and attached files. Every
 * field is public, and the getters and setters only read or assign it with no checking or
 * conversion, so callers may use either route. Implementing Serializable lets Java serialization
 * write the whole record, provided every list and element it refers to can be serialized too.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean;

import com.welvenia.basic.mvp.common.bean.PromoterDataItem;

import java.io.Serializable;
import java.util.List;

public class MeetingMinutesDataBean implements Serializable {

    public String theme;
    public String senderName;
    public String senderPostName;
    /**
     * Start and end times are kept as strings exactly as received; nothing here parses or compares
     * them, so an end before the start is not caught.
     */
    public String timeStr;
    public String endtimeStr;
    public String location;
    public String hostName;
    public String hostPostName;
    public String missue;
    public String precautions;
    /**
     * Planned and attending counts are strings, not numbers; a caller wanting arithmetic must
     * parse them and handle null or non-numeric text itself.
     */
    public String planNum;
    public String attendNum;
    public String recorduserName;
    public String recordPostName;
    /**
     * buttonType, deleted and meetingState are free strings; this class defines no allowed values
     * and accepts any text or null.
     */
    public String buttonType;
    public String deleted;
    public String optime;
    public String canclereason;
    public String meetingState;
    /**
     * Each list field starts as null, not empty, until set or filled from data, so callers should
     * test for null before iterating. For Java serialization to succeed, the assigned list object
     * and every element must be serializable, which the declared List type does not ensure.
     */
    public List<String> issueList;
    public List<MinutesFollowBean> followList;
    public List<PromoterDataItem> copys;
    public List<String> urlList;
    public List<String> summaryList;
    public List<FilesBean> extras;
    /**
     * Unlike the other scalar fields this is a primitive int, so when never set it reads as 0
     * rather than null, and that 0 cannot be told apart from an explicit 0.
     */
    public int summarystate;
    /**
     * Has no getter or setter; being public, it is read and written directly.
     */
    public String userinfo;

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

    public String getMeetingState() {
        return meetingState;
    }

    public void setMeetingState(String meetingState) {
        this.meetingState = meetingState;
    }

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

    public int getSummarystate() {
        return summarystate;
    }

    public void setSummarystate(int summarystate) {
        this.summarystate = summarystate;
    }

    public List<FilesBean> getExtras() {
        return extras;
    }

    public void setExtras(List<FilesBean> extras) {
        this.extras = extras;
    }

    public List<PromoterDataItem> getCopys() {
        return copys;
    }

    public void setCopys(List<PromoterDataItem> copys) {
        this.copys = copys;
    }

}
