/*
 * Holds one row of ChkdataBean's result list: uname, time, schemedesc, content and a list of image
 * strings, with plain getters and setters.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.bean;

import java.util.List;

import java.io.Serializable;

public class ExHandleBean implements Serializable {
    private String uname;
    /**
     * time is kept as text, so ordering or date arithmetic needs parsing by the caller.
     */
    private String time;
    private String schemedesc;
    private String content;
    /**
     * Stored by reference and null until set.
     */
    private List<String> imglist;

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSchemedesc() {
        return schemedesc;
    }

    public void setSchemedesc(String schemedesc) {
        this.schemedesc = schemedesc;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImglist() {
        return imglist;
    }

    public void setImglist(List<String> imglist) {
        this.imglist = imglist;
    }
}
