/*
 * Holds three pairs of values, one pair for each of the prefixes g, r and h, with each pair made
 * up of a count field and a reply field. All six are strings, so any numeric comparison or sum
 * requires parsing first, and a field left unset is null rather than zero.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean;

import java.io.Serializable;

/**
 * 法令/决议-统计-回执情况
 */

public class DecressStatisticsReplyBean implements Serializable {
    /**
     * Kept as a string like its siblings; it is not an int.
     */
    private String gcount;
    private String greply;
    private String rcount;
    private String rreply;
    private String hcount;
    private String hreply;

    public String getGcount() {
        return gcount;
    }

    public void setGcount(String gcount) {
        this.gcount = gcount;
    }

    public String getGreply() {
        return greply;
    }

    public void setGreply(String greply) {
        this.greply = greply;
    }

    public String getRcount() {
        return rcount;
    }

    public void setRcount(String rcount) {
        this.rcount = rcount;
    }

    public String getRreply() {
        return rreply;
    }

    public void setRreply(String rreply) {
        this.rreply = rreply;
    }

    public String getHcount() {
        return hcount;
    }

    public void setHcount(String hcount) {
        this.hcount = hcount;
    }

    public String getHreply() {
        return hreply;
    }

    public void setHreply(String hreply) {
        this.hreply = hreply;
    }
}
