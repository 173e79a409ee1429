/*
 * Serializable record linking a systemid to an examid, with a title, a times string and two int
 * codes, type and enable. It does no checking of its own.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import java.io.Serializable;

/** One regulation (system) with its exam. */
public class RegSystemBean implements Serializable {
    private String systemid;
    private String examid;
    private String title;
    /**
     * times is a string, not a number or a date, so it is kept exactly as set.
     */
    private String times;
    private int type;
    /**
     * enable is a plain int rather than a boolean, so callers test its value; it reads 0 until
     * set.
     */
    private int enable;

    public String getSystemid() {
        return systemid;
    }

    public void setSystemid(String systemid) {
        this.systemid = systemid;
    }

    public String getExamid() {
        return examid;
    }

    public void setExamid(String examid) {
        this.examid = examid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }
}
