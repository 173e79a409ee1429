/*
 * Serializable holder for two strings, two ints and two longs, read and written only through
 * getters and setters that do no checks. The strings start as null and the numbers as zero, so an
 * instance that was never filled reads back as empty values instead of failing.
 */
package com.welvenia.teach.android.course.mvp.Login.bean;

import java.io.Serializable;

public class ImageBean implements Serializable {

    private String filename;
    private String fn;
    private int rank;
    private int ftype;
    private long len = 0L;

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFn() {
        return fn;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getFtype() {
        return ftype;
    }

    public void setFtype(int ftype) {
        this.ftype = ftype;
    }

    public long getLen() {
        return len;
    }

    public void setLen(long len) {
        this.len = len;
    }

    /**
     * Declared below the other accessors but behaves like len: it starts at 0 until set.
     */
    private long fz = 0;

    public long getFz() {
        return fz;
    }

    public void setFz(long fz) {
        this.fz = fz;
    }
}
