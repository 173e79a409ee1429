/*
 * Serializable option entry of five string fields and one int. Every accessor is a plain get or
 * set, so any string may be null.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class OptionChildBean implements Serializable {
    private String bsanpid;
    private String bid;
    private String amark;
    private String btitle;
    /**
     * btype is a primitive, so it reads 0 rather than null when never set, and that cannot be told
     * apart from a real 0.
     */
    private int btype;
    private String burl;

    public String getBsanpid() {
        return bsanpid;
    }

    public void setBsanpid(String bsanpid) {
        this.bsanpid = bsanpid;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getAmark() {
        return amark;
    }

    public void setAmark(String amark) {
        this.amark = amark;
    }

    public String getBtitle() {
        return btitle;
    }

    public void setBtitle(String btitle) {
        this.btitle = btitle;
    }

    public int getBtype() {
        return btype;
    }

    public void setBtype(int btype) {
        this.btype = btype;
    }

    public String getBurl() {
        return burl;
    }

    public void setBurl(String burl) {
        this.burl = burl;
    }
}
