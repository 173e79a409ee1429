/*
 * Pairs two strings, sname and fn, as one file entry in audit details.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean;

import java.io.Serializable;

public class AuditFBean implements Serializable {
    private String sname;
    private String fn;

    /**
     * The empty constructor lets an instance be created first and then filled through the setters.
     */
    public AuditFBean() {
    }

    public AuditFBean(String sname, String fn) {
        this.sname = sname;
        this.fn = fn;
    }

    public String getFn() {
        return fn;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }
}
