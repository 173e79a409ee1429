/*
 * Holds the two sides of a reported conflict as six strings with plain accessors. It only stores
 * them and compares no times.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean;

import java.io.Serializable;

/**
 * A schedule conflict: the plan being saved (rc*) against the existing one the server reports.
 */
public class SystemCrashBean implements Serializable {
    /**
     * The rc fields describe one plan: rctitle is its title, and rcstarttime and rcendtime are its
     * span.
     */
    private String rctitle;
    private String rcstarttime;
    private String rcendtime;
    /**
     * theme, stime and etime match rctitle, rcstarttime and rcendtime pair by pair for the other
     * entry.
     */
    private String theme;
    private String stime;
    private String etime;

    public String getRctitle() {
        return rctitle;
    }

    public void setRctitle(String rctitle) {
        this.rctitle = rctitle;
    }

    public String getRcstarttime() {
        return rcstarttime;
    }

    public void setRcstarttime(String rcstarttime) {
        this.rcstarttime = rcstarttime;
    }

    public String getRcendtime() {
        return rcendtime;
    }

    public void setRcendtime(String rcendtime) {
        this.rcendtime = rcendtime;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }
}
