/*
 * An attached file as two strings, sname and fn, each with a getter and setter.
 * CommitSummarizeBean uses this type for both its imgs and files lists.
 */
package com.welvenia.homeschool.mvp.notice.bean;

import java.io.Serializable;

/**
 * A file attached to a notice summary.
 */
public class NoticeFilesBean implements Serializable {
    private String sname;
    private String fn;

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getFn() {
        return fn;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }
}
