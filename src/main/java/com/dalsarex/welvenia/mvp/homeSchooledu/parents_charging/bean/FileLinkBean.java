/*
 * Serializable link entry for a file or image, with string fields pid, fn, sname, type and vlen
 * and int fields owner and fz. ChargeDraftBean and ParentChargeDetailBean hold lists of it.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean;

import java.io.Serializable;

public class FileLinkBean implements Serializable{

    private String pid;
    private String fn;
    private String sname;
    private String shortfn;

    private int owner;
    /**
     * owner and fz read 0 when never set, while the string fields read null.
     */
    private int fz;
    private String type;
    /**
     * vlen is held as a String, so any numeric use needs parsing by the caller.
     */
    private String vlen;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getFn() {
        return fn;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public int getOwner() {
        return owner;
    }

    public void setOwner(int owner) {
        this.owner = owner;
    }

    public int getFz() {
        return fz;
    }

    public void setFz(int fz) {
        this.fz = fz;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVlen() {
        return vlen;
    }

    public void setVlen(String vlen) {
        this.vlen = vlen;
    }
}
