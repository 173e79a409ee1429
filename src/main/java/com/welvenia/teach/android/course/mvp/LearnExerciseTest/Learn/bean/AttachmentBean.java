/*
 * Serializable record describing one attachment through rank, filename, ftype, fn, len and fz,
 * with getters and setters and no other behaviour.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class AttachmentBean implements Serializable{
   private int rank;
   private String filename;
   private int ftype;
   private String fn;
   private int len;
   /**
    * fz is the only long field; len is an int, so the two have different ranges.
    */
   private long fz;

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

    public int getLen() {
        return len;
    }

    public void setLen(int len) {
        this.len = len;
    }

    public long getFz() {
        return fz;
    }

    public void setFz(long fz) {
        this.fz = fz;
    }
}
