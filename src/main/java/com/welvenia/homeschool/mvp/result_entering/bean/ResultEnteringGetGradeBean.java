package com.welvenia.homeschool.mvp.result_entering.bean;

import java.io.Serializable;

/**
 * Holds a grade's id and display name. It has the same two fields and accessors as
 * ResultEnteringGetClassBean.
 */
public class ResultEnteringGetGradeBean implements Serializable {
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
