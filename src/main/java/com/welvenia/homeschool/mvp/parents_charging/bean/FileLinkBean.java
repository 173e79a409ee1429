/*
 * Describes one linked file with pid, fn, sname, owner, fz, type and vlen, and is the element type
 * of ParentChargeDetailBean's requirimgs. owner and fz are ints, so they default to 0, while type
 * and vlen are strings that stay null until set.
 */
package com.welvenia.homeschool.mvp.parents_charging.bean;

import java.io.Serializable;

public class FileLinkBean implements Serializable {
    /**
     * pid : 12341234
     * fn : dsfsdf/fsdf/sdf/
     * sname : ResOwner
     * owner : 6
     * fz : 16660
     * type : image
     * vlen : 50
     */

    private String pid;
    private String fn;
    private String sname;
    private int owner;
    private int fz;
    private String type;
    /**
     * vlen is held as text, not a number, so any parsing of it happens outside this class.
     */
    private String vlen; //视频长度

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
