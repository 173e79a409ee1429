/*
 * Holds one area record as four id and name string pairs (sid and sname, tid and tname, rid and
 * rname, cid and cname) plus a status, all set and read through plain accessors with no checks.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.bean;

import java.io.Serializable;

/**
 * StudentGradeChildsBean and StudentMajorChildsBean hold these same nine fields but share no
 * supertype with this class, so moving data between them means copying each field.
 */
public class AreaInfoDataBean implements Serializable {
    private String sid;
    private String sname;
    private String tid;
    private String tname;
    private String rname;
    private String rid;
    private String cname;
    private String cid;
    /**
     * status is a string, so comparisons must use equals on its text; it is null until set.
     */
    private String status;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
