/*
 * A serializable holder for one meeting's detail: theme, sender, times, location, host and
 * recorder names with their posts, and several state and count values. It also holds a list of
 * MettingDetailChild entries in userList. All fields are package-private and each has a plain
 * getter and setter. No method computes, checks or links any value. The order of the declarations
 * has no effect on behaviour.
 */
package com.dalsarex.welvenia.UI.MettingNotice.bean;

import java.io.Serializable;
import java.util.List;

public class MeetingDetailData implements Serializable{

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
     * Package-private, so code outside this package can reach these fields only through the
     * accessors. Every String field is null until it is set.
     */
    String timeStr;

    String theme;

    String senderName;

    String senderPostName;

    String location;
    String hostName;
    String missue;
    String precautions;
    String hostPostName;
    String recorduserName;
    String recordPostName;
    String deleted;
    String optime;
    String canclereason;
    /**
     * This is an int that defaults to 0 when never set. MeetingMinutesDataBean declares its
     * meetingState as a String, so copying between the two needs a conversion in one direction or
     * the other.
     */
    int meetingState;

    String attendState;
    String reasonType;
    /**
     * planNum and attendNum are Strings, so callers must parse them before doing arithmetic.
     * Compared as text, "10" sorts before "9".
     */
    String planNum;
    String attendNum;
    String buttonType;
    String endtimeStr;

    /**
     * setUserList stores the caller's list reference and getUserList hands that same reference
     * back. Edits made through either side show up in both.
     */
    List<MettingDetailChild> userList;

    public String getLocation() {
        return location;
    }

    public String getEndtimeStr() {
        return endtimeStr;
    }

    public void setEndtimeStr(String endtimeStr) {
        this.endtimeStr = endtimeStr;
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

    public String getHostPostName() {
        return hostPostName;
    }

    public void setHostPostName(String hostPostName) {
        this.hostPostName = hostPostName;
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

    public int getMeetingState() {
        return meetingState;
    }

    public void setMeetingState(int meetingState) {
        this.meetingState = meetingState;
    }

    public String getAttendState() {
        return attendState;
    }

    public void setAttendState(String attendState) {
        this.attendState = attendState;
    }

    public String getReasonType() {
        return reasonType;
    }

    public void setReasonType(String reasonType) {
        this.reasonType = reasonType;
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

    public List<MettingDetailChild> getUserList() {
        return userList;
    }

    public void setUserList(List<MettingDetailChild> userList) {
        this.userList = userList;
    }

    /**
     * These accessors come last even though recordPostName is declared with the other name fields.
     * Field position does not change how it is read.
     */
    public String getRecordPostName() {
        return recordPostName;
    }

    public void setRecordPostName(String recordPostName) {
        this.recordPostName = recordPostName;
    }
}
