/*
 * Serializable holder of five strings for one student entry (icon, sname, cname, sid, cid); the
 * accessors store and return values unchanged with no checks, so each field is null until its
 * setter runs.
 */
package com.dalsarex.welvenia_student.mvp.score_inquiry.bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets a list of these travel as a serializable extra in an Intent or
 * Bundle.
 */
public class StuScoreBean implements Serializable {
    private String icon;
    private String sname;
    private String cname;
    private String sid;
    private String cid;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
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

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

}
