/*
 * Holds five strings for one step: content, avt, sname, message and ft. Each has an unchecked
 * getter and setter, and none of the values are parsed here. Any field the caller leaves unset
 * stays null, and code that displays it must handle that.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.io.Serializable;

public class ProcessBean implements Serializable {
    private String content;
    private String avt;
    private String sname;
    private String message;
    private String ft;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAvt() {
        return avt;
    }

    public void setAvt(String avt) {
        this.avt = avt;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getFt() {
        return ft;
    }

    public void setFt(String ft) {
        this.ft = ft;
    }
}
