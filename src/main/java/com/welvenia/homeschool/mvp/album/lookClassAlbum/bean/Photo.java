/*
 * Serializable record of one album entry, which the grid adapter puts in a Bundle for the preview
 * screen. The adapter reads three fields: type, compared with FileBean.FILE_IMAGE_TYPE to choose
 * between a still image and a playable entry; tsrc, used both as the disk-cache key and as the
 * load address for the cell; and leng, parsed as an integer for the duration label. The remaining
 * fields only have plain getters and setters.
 */
package com.welvenia.homeschool.mvp.album.lookClassAlbum.bean;

import java.io.Serializable;

public class Photo implements Serializable {

    private String fid;
    private String fname;
    private String orname;
    private String src;
    private String leng;
    private int type;
    private String tsrc;

    private long fz;

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getOrname() {
        return orname;
    }

    public void setOrname(String orname) {
        this.orname = orname;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getLeng() {
        return leng;
    }

    public void setLeng(String leng) {
        this.leng = leng;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTsrc() {
        return tsrc;
    }

    public void setTsrc(String tsrc) {
        this.tsrc = tsrc;
    }

    public long getFz() {
        return fz;
    }

    public void setFz(long fz) {
        this.fz = fz;
    }
}
