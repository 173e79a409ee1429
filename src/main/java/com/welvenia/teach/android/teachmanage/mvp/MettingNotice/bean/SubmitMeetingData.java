/*
 * Holds the form data of one meeting in public fields. The data covers text values such as theme,
 * times, place and content, the host, sender and recorder as strings and as PersonBean objects,
 * and lists of users, issues, files, images, follows, resolutions, copys and areas. Nothing is
 * computed or checked here. Every setter stores its argument as given and every getter returns the
 * field unchanged, so null and empty values pass straight through.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean;

import com.welvenia.basic.Widget.commonFormExt.bean.ButtetinRange;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so Java serialization of an instance works only while the PersonBean
 * type, every list element type and the concrete list objects put into the List fields are
 * serializable as well.
 */
public class SubmitMeetingData implements Serializable {

    /**
     * 主题
     */
    public String theme;
    public String sender;
    /**
     * starttime and endtime are plain strings; no format and no order between them is enforced
     * here.
     */
    public String starttime;
    public String endtime;
    /**
     * 会议地点
     */
    public String location;
    /**
     * 主持人
     */
    public String hostuserid;
    /**
     * 主持岗位ID
     */
    public String hostpostid;
    /**
     * 班级
     */
    public String hostclassid;
    /**
     * These person objects sit beside the hostuserid, sender and recorduser strings; nothing here
     * keeps an object and its matching string in step.
     */
    public PersonBean hostuserInfo;
    public PersonBean senderInfo;
    /**
     * 记录人ID
     */
    public String recorduser;
    /**
     * 注意事项
     */
    public String precautions;
    /**
     * 通知岗位
     */
    public String postid;
    public String recordpost;
    public String recordclass;
    /**
     * 会议内容
     */
    public String content;
    public String reason;
    /**
     * qtype is a primitive int, so an instance whose setQtype is never called reports 0 rather
     * than null.
     */
    public int qtype;
    public String meetingid;
    /**
     * userinfo, type, content, the three person objects, and every list except users and issues
     * have no accessors. They are read and written only through the public field.
     */
    public String userinfo;
    public String type;
    public PersonBean recorduserInfo;
    public List<MinutesReportBean> copys;
    public List<FilesBean> files;
    public List<String> imgs;
    public List<MinutesFollowBean> follows;
    public List<MinutesIssusBean> resolutions;
    public List<SubmitMeetingUser> users;
    public List<SubmitMeetingIssues> issues;
    public List<ButtetinRange> areas;

    /**
     * Each accessor pair reads or writes the public field of the same name directly, so assigning
     * the field and calling the setter have the same effect.
     */
    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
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

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getHostuserid() {
        return hostuserid;
    }

    public void setHostuserid(String hostuserid) {
        this.hostuserid = hostuserid;
    }

    public String getRecorduser() {
        return recorduser;
    }

    public void setRecorduser(String recorduser) {
        this.recorduser = recorduser;
    }

    public String getPrecautions() {
        return precautions;
    }

    public void setPrecautions(String precautions) {
        this.precautions = precautions;
    }

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public String getHostpostid() {
        return hostpostid;
    }

    public void setHostpostid(String hostpostid) {
        this.hostpostid = hostpostid;
    }

    public String getHostclassid() {
        return hostclassid;
    }

    public void setHostclassid(String hostclassid) {
        this.hostclassid = hostclassid;
    }

    public String getRecordpost() {
        return recordpost;
    }

    public void setRecordpost(String recordpost) {
        this.recordpost = recordpost;
    }

    public String getRecordclass() {
        return recordclass;
    }

    public void setRecordclass(String recordclass) {
        this.recordclass = recordclass;
    }

    /**
     * setUsers and setIssues store the caller's list reference, so later changes to that list are
     * seen through this object too.
     */
    public List<SubmitMeetingUser> getUsers() {
        return users;
    }

    public void setUsers(List<SubmitMeetingUser> users) {
        this.users = users;
    }

    public List<SubmitMeetingIssues> getIssues() {
        return issues;
    }

    public void setIssues(List<SubmitMeetingIssues> issues) {
        this.issues = issues;
    }

    public String getMeetingid() {
        return meetingid;
    }

    public void setMeetingid(String meetingid) {
        this.meetingid = meetingid;
    }

    public int getQtype() {
        return qtype;
    }

    public void setQtype(int qtype) {
        this.qtype = qtype;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
