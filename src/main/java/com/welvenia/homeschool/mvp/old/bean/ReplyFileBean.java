/*
 * Serializable pair of an sname and a filename with plain getters and setters; both values are
 * stored as given.
 */
package com.welvenia.homeschool.mvp.old.bean;

import java.io.Serializable;

/**
 * A file of a reply.
 */
public class ReplyFileBean implements Serializable {
    private String sname;
    private String filename;

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }
}
