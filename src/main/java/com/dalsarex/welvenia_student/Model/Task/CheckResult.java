/*
 * Serializable bean of eleven Strings and one int, with a plain getter and setter for each field
 * and no other logic.
 */
package com.dalsarex.welvenia_student.Model.Task;

import java.io.Serializable;

public class CheckResult implements Serializable {
    private String tmsg;
    private String content;
    private String tname;
    /**
     * starttime, endtime, ctime and date are four independent Strings. Nothing here parses them,
     * orders them or keeps them consistent with each other.
     */
    private String starttime;
    private String endtime;
    private String ctime;
    private String rname;
    /**
     * stype is an int here but a String in SubmitSupCheck, so moving a value between the two needs
     * a conversion. When unset, it reads as 0.
     */
    private int stype;
    /**
     * cid and aid are kept as Strings, the same as in AppealDetail, so they can be copied across
     * without conversion.
     */
    private String cid;
    /**
     * uname and rname are separate Strings, and each is null until its own setter runs.
     */
    private String uname;
    private String date;
    private String aid;

    public String getTmsg() {
        return tmsg;
    }

    public void setTmsg(String tmsg) {
        this.tmsg = tmsg;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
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

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

}
