/*
 * Holds two mutable strings, cid and cname, with plain getters and setters; being Serializable, an
 * instance can travel whole in an Intent or Bundle extra.
 */
package com.welvenia.homeschool.mvp.old.bean;

import java.io.Serializable;

public class TeacherClassBean implements Serializable {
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
