/*
 * Serializable holder for four read-only strings; no setters are declared, so the values only
 * change through other means.
 */
package com.welvenia.homeschool.mvp.old.bean;

import java.io.Serializable;

public class PersonIdentity implements Serializable {
    private String sid;
    private String pid;
    private String sname;
    private String pname;

    public String getSid() {
        return sid;
    }

    public String getPid() {
        return pid;
    }

    public String getSname() {
        return sname;
    }

    public String getPname() {
        return pname;
    }
}
