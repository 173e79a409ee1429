/*
 * Collects the fields a meeting form sends: theme, start and end times, place, host and recorder
 * ids with their post and class, areas, users and issues. It also carries a meeting id, qtype,
 * reason, type, content and userinfo, person objects, and lists of files, images, resolutions,
 * follows and copies. All fields are public, but only some have accessors, so the rest are read
 * and written directly.
 */
package com.welvenia.homeschool.mvp.MettingNotice.bean;

import com.welvenia.basic.Widget.commonFormExt.bean.ButtetinRange;

import java.io.Serializable;
import java.util.List;

/**
 * @Comment 提交会议的提交数据
 *
 */

public class SubmitMeetingData implements Serializable {

    
    /**
     * Times and ids are plain strings; nothing here checks the time format or that endtime comes
     * after starttime.
     */
    public String sender;
    public String theme;
    public String starttime;
    public String endtime;
    public String location;
    /**
     * hostuserid goes with hostpostid and hostclassid, and recorduser with recordpost and
     * recordclass, but each has its own setter and nothing keeps the three in step.
     */
    public String hostuserid;
    public String recorduser;
    public String precautions;
    public String postid;
    public String hostpostid;
    public String hostclassid;
    public String recordpost;
    public String recordclass;
    /**
     * Has no getter or setter, so callers assign it directly.
     */
    public List<ButtetinRange> areas;
    
     /**
      * Gson fills each SubmitMeetingUser from either userid or muserid and from either pid or
      * mpostid, and writes it back under muserid and mpostid.
      */
     public List<SubmitMeetingUser> users;
    public List<SubmitMeetingIssues> issues;
    

    /**
     * qtype is an int, so it reads 0 when never set, while meetingid and reason stay null.
     */
    public String meetingid;
    public int qtype;
    public String reason;

    
    /**
     * Unlike qtype and ParentConfirmMeetingPep.type, type is a String; it, content and userinfo
     * have no accessors.
     */
    public String type;
    public String content;
    

    public String userinfo;
    
  
    /**
     * These PersonBean objects are separate from the sender, hostuserid and recorduser strings,
     * and nothing copies ids between them.
     */
    public PersonBean senderInfo;
    public PersonBean hostuserInfo;                //主持人
    public PersonBean recorduserInfo;              //记录人
    
    /**
     * Each list is null until assigned; Java serialization of this object needs each assigned list
     * and its elements to be serializable.
     */
    public List<FilesBean> files;
    public List<String> imgs;
    public List<MinutesIssusBean> resolutions;               //会议决议
    public List<MinutesFollowBean>  follows;                 //后续事项 
    public List<MinutesReportBean>  copys;                   //抄送人
    
    
    
    
    /**
     * Accessors do no checks and return or store each reference exactly as given.
     */
    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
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

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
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
