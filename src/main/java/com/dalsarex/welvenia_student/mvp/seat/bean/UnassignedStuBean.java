/*
 * Serializable record of three strings (img, sname, sid) for one entry; the accessors store and
 * return them unchanged, and each stays null until its setter runs.
 */
package com.dalsarex.welvenia_student.mvp.seat.bean;

import java.util.List;

import java.io.Serializable;

public class UnassignedStuBean implements Serializable {
    private String img;
    private String sname;
    private String sid;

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

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
