package com.dalsarex.welvenia_student.Model.ClassExamine;

import java.io.Serializable;

/**
 * One class of the class picker: cid id, cname shown name.
 */
public class Classrecord implements Serializable {
    /**
     * Both fields stay null until set; there are no defaults.
     */
    private String cid;
    private String cname;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }
}
