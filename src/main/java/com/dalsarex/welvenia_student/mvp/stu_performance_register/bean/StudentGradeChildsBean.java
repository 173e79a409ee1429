/*
 * Holds one child entry of StudentGradeDataBean as four id and name string pairs (sid and sname,
 * tid and tname, rid and rname, cid and cname) plus a status string, with plain accessors and no
 * checks.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.bean;

import java.io.Serializable;

/**
 * Has the same nine fields as AreaInfoDataBean and StudentMajorChildsBean but no common supertype,
 * so converting between them means copying field by field.
 */
public class StudentGradeChildsBean implements Serializable {
    private String sid;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    private String sname;

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    private String tid;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    private String tname;

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    private String rname;

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    private String rid;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    private String cname;

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    private String cid;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    /**
     * A string, so it must be compared with equals; it is null until set.
     */
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


}
