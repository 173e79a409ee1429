/*
 * Holds userid, pid, pname, img and realname as strings with getters and setters, plus two ints,
 * status and state. The two ints are private and have getters only, so from outside they change
 * only through reflection or Java deserialization, and they read 0 until then.
 */
package com.welvenia.homeschool.mvp.old.bean;

import java.io.Serializable;

public class WorkLeader implements Serializable {
    private int status;
    private String userid;
    private String pid;
    private String pname;
    private String img;
    private int state;
    private String realname;

    public int getStatus() {
        return status;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getState() {
        return state;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }
}
