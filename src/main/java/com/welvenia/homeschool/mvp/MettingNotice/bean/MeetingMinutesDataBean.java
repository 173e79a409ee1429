/*
 * Holds a meeting's minutes view: the meeting header fields, topics, follow-up items, photo and
 * video URLs, summary text, attachments, copy recipients and the review state of the minutes.
 * Every field is public and also has a getter and setter, and nothing is computed, so each value
 * is exactly what was assigned or mapped in. States come in mixed types: meetingState, deleted and
 * buttonType are Strings, while summarystate is an int. Serializable lets the object be written
 * whole, which at run time also needs the objects in its lists to be serializable.
 */
package com.welvenia.homeschool.mvp.MettingNotice.bean;

import com.welvenia.homeschool.mvp.old.bean.PromoterDataItem;

import java.io.Serializable;
import java.util.List;

/**
 * Field names act as JSON keys for a field-based mapper such as Gson. Renaming one, e.g. missue,
 * breaks its mapping silently and the value just stays null.
 */
public class MeetingMinutesDataBean implements Serializable {
    //标题，主题
    public String theme;
    //主持人、发起人名称
    public String senderName;
    //岗位
    public String senderPostName;
    //时间
    public String timeStr;
    //截至时间
    public String endtimeStr;
    //位置
    public String location;
    //主持人名称
    public String hostName;
    //议题
    public String missue;
    //注意事项
    public String precautions;
    //记录人、播报人名称 ，实际上是记录人
    public String recorduserName;
    //是否删除:  0-不可删除  1-可删除
    public String deleted;
    //操作时间
    public String optime;
    //被添加人名字
    public String userinfo;
    //获取人岗位
    public String recordPostName;
    //主持人岗位
    public String hostPostName;
    //参加总人数
    public String planNum;
    //已签到人数
    public String attendNum;
    //0    已删除
    //1    未开始
    //2    进行中
    //3    已结束
    //4    取消
    public String meetingState;
    //7下的操作按钮类型   1:添加人员  2.会议要点及注意事项 3.会议纪要 4.推迟会议
    public String buttonType;
    //议题
    public List<String> issueList;
    //急事跟踪信息
    public List<MinutesFollowBean> followList;
    //拍的照片，视频
    public List<String> urlList;
    //会议纪要
    public List<String> summaryList;
    /**
     * The list is null until set, so iterating it without a check throws.
     */
    public List<FilesBean> extras;//上传的附件数组  名字，拓展名，url
    /**
     * copys holds PromoterDataItem entries from the old bean package, which ties this class to
     * that package's type.
     */
    public List<PromoterDataItem> copys;

    /**
     * 会议纪要的审批状态。只有6和7才对发起人显示
     */
    //1：不通过 2：通过 3:待预览 4:打回推送中
    //5:打回未确认（总结人） 6:待审核 7:通过发布 8:打回重新发布   9：审核人打回已确认
    public int summarystate;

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

    /**
     * deleted is a String code, so test it with "1".equals(getDeleted()) rather than comparing
     * references.
     */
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

    /**
     * The canclereason field is declared below its accessors. Java resolves fields regardless of
     * their order in the class.
     */
    public String getCanclereason() {
        return canclereason;
    }

    public void setCanclereason(String canclereason) {
        this.canclereason = canclereason;
    }

    //取消原因
    public String canclereason;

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

    /**
     * meetingState is a String here, so compare it with equals, e.g.
     * "3".equals(getMeetingState()). MeetingDetailData stores its meetingState as an int, so
     * moving a value between the two needs a conversion.
     */
    public String getMeetingState() {
        return meetingState;
    }

    public void setMeetingState(String meetingState) {
        this.meetingState = meetingState;
    }

    /**
     * issueList holds plain strings with no wrapper type.
     */
    public List<String> getIssueList() {
        return issueList;
    }

    public void setIssueList(List<String> issueList) {
        this.issueList = issueList;
    }

    /**
     * followList entries are MinutesFollowBean, whose alternate key names let it be filled from
     * either of two response shapes.
     */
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
     * summarystate defaults to 0, which lies outside the listed codes 1 to 9, so an unset value
     * can be told apart from every listed state.
     */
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
