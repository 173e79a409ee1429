/*
 * A serializable form for a new meeting. It holds theme, sender, time, location and precautions
 * strings, id strings for the host and recorder, a users list of SubmitMeetingUser and an issues
 * list of SubmitMeetingIssues. Every field is public and also has a plain getter and setter. No
 * method fills in defaults, validates input or links one value to another. Callers must set each
 * field they need, because nothing here is derived.
 */
package com.dalsarex.welvenia.UI.MettingNotice.bean;

import java.io.Serializable;
import java.util.List;

public class SubmitMeetingData implements Serializable{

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



    /**
     * Public fields and their setters write the same storage. Every String is null until assigned.
     */
    public String theme;


    public String sender;


    /**
     * starttime and endtime are plain Strings. Nothing here parses them or checks that endtime
     * comes after starttime.
     */
    public String starttime;


    public String endtime;


    public String location;


    /**
     * hostuserid, hostpostid and hostclassid are three independent fields. Setting one leaves the
     * others unchanged.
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
     * setUsers stores the caller's list reference, so later edits to that list show through
     * getUsers. Both SubmitMeetingUser and SubmitMeetingIssues implement Serializable.
     */
    public List<SubmitMeetingUser> users;

    public List<SubmitMeetingIssues> issues;


}
