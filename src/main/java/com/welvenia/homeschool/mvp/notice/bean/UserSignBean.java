/*
 * Serializable holder for five String values of one person, each reached through a plain getter
 * and setter pair; the setters store the values as given, and time is kept as text with no parsing
 * here.
 */
package com.welvenia.homeschool.mvp.notice.bean;

import java.io.Serializable;

/**
 * A parent who signed/received a notice.
 */
public class UserSignBean implements Serializable {
    /**
     * Image reference for the person, kept exactly as it was set.
     */
    private String img;
    private String realname;
    private String relation;
    private String time;
    private String receipt;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getReceipt() {
        return receipt;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }
}
