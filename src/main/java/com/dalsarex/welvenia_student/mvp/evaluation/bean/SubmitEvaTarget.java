/*
 * Builds a target with one of two constructors, each filling a different subset of fields. The
 * other fields stay null until their setters run.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import java.io.Serializable;

/**
 * One evaluated target sent with a new evaluation: a course of a class with its teacher, or a club.
 */
public class SubmitEvaTarget implements Serializable {
    private String cname;
    private String sid;
    private String cn;
    private String cid;
    private String tname;
    private String tid;
    private String sname;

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

    public String getCn() {
        return cn;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    /**
     * Six-argument form: fills every field but sname, which stays null.
     */
    public SubmitEvaTarget(String cname, String sid, String cn, String cid, String tname, String tid) {
        this.cname = cname;
        this.sid = sid;
        this.cn = cn;
        this.cid = cid;
        this.tname = tname;
        this.tid = tid;
    }

    /**
     * Two-argument form: fills only sid and sname, leaving cname, cn, cid, tname and tid null.
     * There is no no-arg constructor, so every instance comes from one of these two.
     */
    public SubmitEvaTarget(String sid, String sname) {
        this.sid = sid;
        this.sname = sname;
    }
}
