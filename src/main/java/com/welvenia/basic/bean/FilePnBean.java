/*
 * Holds the server's plan for a chunked upload in five fields set from the reply. No method here
 * splits a file or checks that ps and pn agree.
 */
package com.welvenia.basic.bean;

import java.io.Serializable;

/**
 * The server's plan for a chunked upload: file name fn, host h, chunk size ps, chunk count pn.
 */
public class FilePnBean implements Serializable {
    private String fn;
    private String furl;
    private String h;
    private int ps;
    private int pn;

    public String getFn() {
        return fn;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }

    public String getFurl() {
        return furl;
    }

    public void setFurl(String furl) {
        this.furl = furl;
    }

    public String getH() {
        return h;
    }

    public void setH(String h) {
        this.h = h;
    }

    public int getPs() {
        return ps;
    }

    public void setPs(int ps) {
        this.ps = ps;
    }

    public int getPn() {
        return pn;
    }

    public void setPn(int pn) {
        this.pn = pn;
    }

    /**
     * Prints every field for logging; a null string appears inside the quotes, e.g. fn='null'.
     */
    @Override
    public String toString() {
        return "FilePnBean{fn='" + fn + "', furl='" + furl + "', h='" + h + "', ps=" + ps + ", pn=" + pn + "}";
    }
}
