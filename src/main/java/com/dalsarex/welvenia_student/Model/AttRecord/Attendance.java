/*
 * A Serializable holder of nineteen fields, eighteen strings and the int state. Each getter and
 * setter stores and returns values unchanged, with no parsing or checks.
 */
package com.dalsarex.welvenia_student.Model.AttRecord;

import java.io.Serializable;

public class Attendance implements Serializable {
    /**
     * title alone is public, so code can write it without setTitle; the other fields go only
     * through their setters.
     */
    public String title;
    private String starttime;
    private String endtime;
    private String time;
    /**
     * An int, so an unset state reads 0 rather than null, unlike every other field here.
     */
    private int state;
    private String aid;
    private String img;
    private String realname;
    private String role;
    private String name;
    private String tname;
    private String tmsg;
    private String sdate;
    private String edate;
    private String cid;
    private String classid;
    private String ruleid;
    private String childcheck;
    private String source;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Start and end times are kept as strings exactly as given; nothing here compares or orders
     * them.
     */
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getState() {
        return state;
    }

    /**
     * Any int is accepted; no range is checked here.
     */
    public void setState(int state) {
        this.state = state;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public String getTmsg() {
        return tmsg;
    }

    public void setTmsg(String tmsg) {
        this.tmsg = tmsg;
    }

    /**
     * sdate and edate are likewise plain strings, so no date format is enforced.
     */
    public String getSdate() {
        return sdate;
    }

    public void setSdate(String sdate) {
        this.sdate = sdate;
    }

    public String getEdate() {
        return edate;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    /**
     * cid and classid are separate fields; setting one does not touch the other.
     */
    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getRuleid() {
        return ruleid;
    }

    public void setRuleid(String ruleid) {
        this.ruleid = ruleid;
    }

    public String getChildcheck() {
        return childcheck;
    }

    public void setChildcheck(String childcheck) {
        this.childcheck = childcheck;
    }

    /**
     * Like the rest, source is returned as stored, null if never set.
     */
    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

}
