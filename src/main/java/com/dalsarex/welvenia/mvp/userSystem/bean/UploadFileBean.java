/*
 * Describes one file to upload, with a title, a file path, a numeric type code and a length, each
 * with a getter and setter.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

import java.io.Serializable;

/**
 * Description: 文件上传
 */
public class UploadFileBean implements Serializable {

    private String title;         //文件名
    private String filepath;      //文件路径
    private int ftype;          // file type: 0:pdf file;1:image file;2:audio file;3:video file;4:url(txt/other);
    /**
     * Reads 0 until set, like len and fz in ImageBean.
     */
    private long flen;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getTitle() {
        return title;
    }

    public String getFilepath() {
        return filepath;
    }

    public int getFtype() {
        return ftype;
    }

    public void setFtype(int ftype) {
        this.ftype = ftype;
    }

    public long getFlen() {
        return flen;
    }

    public void setFlen(long flen) {
        this.flen = flen;
    }
}
