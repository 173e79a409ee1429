/*
 * Six String fields naming a course, class and teacher, each read and written through plain
 * accessors with no checks or derived values. It is Serializable, so it can be written as a whole
 * with Java serialization.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import java.io.Serializable;

/**
 * A target of a saved evaluation: course, class and teacher.
 */
public class EvaTeachInfoDataInnerBean implements Serializable {
    /**
     * These are the same field names as SubmitEvaTarget minus sname, so values can be copied field
     * by field between the two.
     */
    private String cname;
    private String sid;
    private String cn;
    private String cid;
    private String tname;
    private String tid;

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
}
