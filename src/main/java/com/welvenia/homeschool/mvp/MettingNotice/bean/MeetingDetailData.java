/*
 * Holds one meeting's detail record as plain fields with getters and setters: who hosts, records
 * and created it, when and where it runs, its state, which actions the viewer may take, and the
 * list of participants. Nothing is computed, so every getter returns the value a setter or a
 * field-name mapper stored. Numeric codes are kept in mixed types. meetingState, backoutButton,
 * codeButton and qtype are ints, while attendState, reasonType, buttonType and type are Strings,
 * so callers compare the Strings with equals on text such as "1", not with ==. Because the class
 * implements Serializable, the whole object, including userList, can go through Java
 * serialization.
 */
package com.welvenia.homeschool.mvp.MettingNotice.bean;

import java.io.Serializable;
import java.util.List;

public class MeetingDetailData implements Serializable {
    //主题
    String theme;
    //主持人姓名
    String hostName;
    //主持人岗位名称
    String hostPostName;
    //记录人姓名
    String recorduserName;
    //创建人姓名
    String senderName;
    //创建人岗位名称
    String senderPostName;


    //召开时间
    String timeStr;
    //截止结束时间
    String endtimeStr;
    //会议地点
    String location;
    //会议要点
    String missue;
    //注意事项
    String precautions;
    //添加人
    String userinfo;
    /**
     * The userinfo accessors sit among the field declarations. Their placement has no effect on
     * Java or on a field-based mapper.
     */
    public void setUserinfo(String userinfo) {
        this.userinfo = userinfo;
    }
    public String getUserinfo() {
        return userinfo;
    }

    //是否可删除
    String deleted;
    //添加时间
    String optime;
    //取消原因
    String canclereason;
    //'0:待发送,1:待开始,2:进行中,3:已结束,4:已取消'
    int meetingState;
    //'可参与:1,不可参与:0'
    String attendState;
    //会议原因类型    1 普通会议，2 行政事务，3 校本教研，4 教学调研，5 课程建设，6 德育工作 ，7 专题培训，8 其他
    String reasonType;
    //参与人数
    String planNum;
    //实际参与人数
    String attendNum;
    //详情按钮类型    1-添加 2-编辑 3-参加 4-撤销
    String buttonType;
    //取消原因
    String reason;
    //撤销按钮   0-不显示 1-显示
    int backoutButton;
    //验证码按钮   0-不显示 1-显示
    int codeButton;
    //推迟时间  形如：04-17 08:12
    String ptime;
    //被推迟人
    String postpone;
    //3:待我参与  4:待我签到
    String type;
    //部分人员播报
    String users;

    /**
     * Each entry is a MettingDetailChild holding a post name, a user name and a state. The list
     * stays null until it is set, so callers must check it before iterating.
     */
    List<MettingDetailChild> userList;

    //播报人
    String recordPostName;

    //'qtype 3时 1需要签到:  0不需要签到:  ',
    int qtype;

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

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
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

    /**
     * meetingState is an int here but a String in MeetingMinutesDataBean, so code that moves a
     * state between the two must convert it, e.g. Integer.parseInt("2") gives 2.
     */
    public int getMeetingState() {
        return meetingState;
    }

    public void setMeetingState(int meetingState) {
        this.meetingState = meetingState;
    }

    /**
     * attendState is text, so test it as "1".equals(getAttendState()). That form also yields false
     * on null instead of throwing.
     */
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

    /**
     * buttonType holds a one-digit code as a String, so a switch on it needs string cases like
     * "3". A switch on a null String throws NullPointerException.
     */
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

    /**
     * backoutButton and codeButton are int flags. An unset field keeps Java's default of 0, so a
     * missing key reads as the value the field note gives for not showing the button.
     */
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

    /**
     * ptime is already formatted display text; no date parsing or formatting happens in this
     * class.
     */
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

    /**
     * This type is a String code, unlike the int type fields in MtReadDataBean and
     * MtAttendDataBean.
     */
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
     * An unset qtype stays 0, the value the field note gives for no sign-in.
     */
    public int getQtype() {
        return qtype;
    }

    public void setQtype(int qtype) {
        this.qtype = qtype;
    }
}
