/*
 * Serializable data item for one album entry, either a photo or a video. The adapter uses its type
 * to choose the preview screen, tsrc as both the thumbnail cache key and the load URL, and leng as
 * the duration text shown on videos.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.bean;

import java.io.Serializable;

public class Photo implements Serializable{

    private String fid;
    private String fname;
    private String orname;
    private String  src; //原图
    private String leng;
    /**
     * Only the value 3 is checked elsewhere; every other value is handled as a photo.
     */
    private int type;  // 3 is video
    private String tsrc; // thumbnail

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

    /**
     * Declared last, but it is an ordinary serialized field like the others.
     */
    private long  fz;  // 文件大小
}
