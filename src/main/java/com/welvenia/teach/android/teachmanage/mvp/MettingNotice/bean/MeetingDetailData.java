/*
 * Serializable model of one meeting's detail, read by screens through plain getters and setters
 * with no checks. It holds the theme, sender, host and recorder names and posts, start and end
 * times as preformatted strings, location, issue, precautions, attendance counts and the attendee
 * list of MettingDetailChild. The flags come in two kinds: int flags such as backoutButton,
 * codeButton, meetingState and qtype read as 0 when unset, while String flags such as attendState,
 * reasonType, buttonType and userinfo read as null. This means their codes must be compared as
 * text.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean;

import java.io.Serializable;
import java.util.List;

public class MeetingDetailData implements Serializable {
    String theme;
    String senderName;
    String senderPostName;
    /**
     * 1可以撤回，0不可撤回
     */
    int backoutButton;
    /**
     * 1.显示二维码，否则不显示
     */
    int codeButton;

    /**
     * Times arrive as display strings; nothing here parses or checks them.
     */
    String timeStr;
    String endtimeStr;
    /**
     * All of these are strings, including deleted and optime, so any flag among them is compared
     * as text.
     */
    String location,hostName,missue,precautions,hostPostName, recorduserName,deleted,optime,canclereason;
    int meetingState;
    /**
     * This is a String, so the test is "1".equals(...), not a comparison with the int 1; when
     * unset it is null, which matches neither state.
     */
    String attendState; //签到状态：1.已签到 ，0.未签到
    /**
     * The leave codes are also text: "1", "2" or "3".
     */
    String reasonType, reason; //请假状态：1.申请中，2.申请通过，3.申请拒绝
    /**
     * 操作按钮显示状态：0.不显示，1.显示 多个以逗号隔开
     * 1 - 报名
     * 2 - 取消报名
     * 3 - 请假
     * 4 - 撤回请假
     * 5 - 签到
     * 6 - 撤回签到
     */
    String buttonType;
    /**
     * The planned and attended counts are strings and need parsing before any arithmetic.
     */
    String planNum;
    String attendNum;

    /**
     * Null when the reply has no attendee list.
     */
    List<MettingDetailChild> userList;
    String recordPostName;
    /**
     * 发起人
     */
    String users;
    /**
     * Plain string with no codes described here.
     */
    String type;
    /**
     * 提醒时间
     */
    String ptime;

    /**
     * 再提示时间
     */
    String postpone;


    /**
     * "1" shows the member switch, "0" hides it; null when absent.
     */
    String userinfo; //是否显示成员开关按钮(0:不显示，1:显示)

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

    public String getRecordPostName() {
        return recordPostName;
    }

    public void setRecordPostName(String recordPostName) {
        this.recordPostName = recordPostName;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getBackoutButton() {
        return backoutButton;
    }

    public void setBackoutButton(int backoutButton) {
        this.backoutButton = backoutButton;
    }

    public int getCodeButton() {
        return codeButton;
    }

    public void setCodeButton(int codeButton) {
        this.codeButton = codeButton;
    }

    public String getPtime() {
        return ptime;
    }

    public void setPtime(String ptime) {
        this.ptime = ptime;
    }

    public String getPostpone() {
        return postpone;
    }

    public void setPostpone(String postpone) {
        this.postpone = postpone;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUsers() {
        return users;
    }

    public void setUsers(String users) {
        this.users = users;
    }

    /**
     * 自定义会议类型:
     0:普通会议
     1:上期课题研究组长
     2:上期课题研究骨干
     3:上期课题研究教师集体
     */
    int qtype;

    public int getQtype() {
        return qtype;
    }

    public void setQtype(int qtype) {
        this.qtype = qtype;
    }

    /**
     * Returns the raw string; compare it with "1" rather than assuming a value is present.
     */
    public String getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(String userinfo) {
        this.userinfo = userinfo;
    }
}
