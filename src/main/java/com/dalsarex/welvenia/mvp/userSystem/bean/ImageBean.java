/*
 * Describes one file entry: a file name, a second name string fn, a numeric type, an order rank, a
 * length and a size, each with a getter and setter.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

import java.io.Serializable;

/**
 * Description: 图片
 */
public class ImageBean implements Serializable {

    private String filename;     //文件名称
    private String fn;
    /**
     * These ftype codes differ from UploadFileBean's, where 1 is image and 2 is audio, so values
     * must be converted when moved between the two classes.
     */
    private int ftype;           // 0 pdf; 1 yinpin ;2 pic
    private int rank;          //  文件序号  从1开始
    /**
     * len and fz both start at 0, so an entry never given a length or size reads as 0.
     */
    private long len = 0;       // 音频时间长度
    private long fz = 0;        // 文件大小

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFn() {
        return fn;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getFtype() {
        return ftype;
    }

    public void setFtype(int ftype) {
        this.ftype = ftype;
    }

    public long getLen() {
        return len;
    }

    public void setLen(long len) {
        this.len = len;
    }

    public long getFz() {
        return fz;
    }

    public void setFz(long fz) {
        this.fz = fz;
    }
}
