/*
 * Mutable holder for five String fields (sid, pid, dname, pname, sname), each with a getter and a
 * setter. Nothing is checked, so any of them may be null or empty.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean;

import java.io.Serializable;

/**
 * Being Serializable, an instance can be put whole into an Android Bundle or Intent extra.
 */
public class IdentityDataBean implements Serializable {
    private String sid;
    private String pid;
    private String dname;
    private String pname;
    private String sname;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }
}
