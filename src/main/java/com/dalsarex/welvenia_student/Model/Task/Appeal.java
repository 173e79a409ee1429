/*
 * Serializable bean of twelve String fields, with one getter and setter each and no other
 * behavior. Every field starts as null and holds exactly what its setter last received.
 */
package com.dalsarex.welvenia_student.Model.Task;

import java.io.Serializable;

public class Appeal implements Serializable {
    /**
     * img is a single String, unlike the List<String> image fields of the SupCheck beans.
     */
    private String img;
    private String sname;
    private String cname;
    /**
     * role is a String, so any comparison on it must be by string value; this class makes none.
     */
    private String role;
    private String content;
    private String rname;
    private String tmsg;
    private String tname;
    /**
     * time, starttime and endtime are three separate Strings with no link between them. Setting
     * one does not change the others, and no format or ordering is checked.
     */
    private String time;
    private String starttime;
    private String endtime;
    /**
     * fid is stored as a String and is not tied to any other field of this class.
     */
    private String fid;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public String getTmsg() {
        return tmsg;
    }

    public void setTmsg(String tmsg) {
        this.tmsg = tmsg;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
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

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

}
