/*
 * Holds a bulletin file as two plain strings, sname and fname, each stored and returned unchanged.
 * Both are null until set.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.bean;

import java.io.Serializable;

/**
 * A file of a bulletin.
 */
public class Filebean implements Serializable {
    private String sname;
    private String fname;

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }
}
