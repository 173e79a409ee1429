/*
 * Holds one file entry with fn, url, sname, an int type, ft and fz, and has setters for every
 * field except fn.
 */
package com.welvenia.homeschool.mvp.punchCard.bean;

import java.io.Serializable;

public class ClockFileBean implements Serializable {
    /**
     * No setter exists for fn, so through this class it can only be read; it is null unless set by
     * other means.
     */
    private String fn;
    private String url;
    private String sname;
    private int type;
    private String ft;
    private String fz;

    public String getFn() {
        return fn;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFt() {
        return ft;
    }

    public void setFt(String ft) {
        this.ft = ft;
    }

    public String getFz() {
        return fz;
    }

    public void setFz(String fz) {
        this.fz = fz;
    }
}
