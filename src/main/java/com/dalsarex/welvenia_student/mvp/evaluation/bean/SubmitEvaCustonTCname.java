/*
 * Holds a teacher id, teacher name and course name as plain Strings with accessors. Unset fields
 * read as null, and no field is checked or derived.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import java.io.Serializable;

/**
 * Teacher and course chosen for a custom evaluation.
 */
public class SubmitEvaCustonTCname implements Serializable {
    private String tid;
    private String tname;
    private String cname;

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

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }
}
