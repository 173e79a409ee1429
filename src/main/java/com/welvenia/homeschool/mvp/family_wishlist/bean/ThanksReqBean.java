/*
 * Carries content, receiver and rid strings plus two ints, year and type, all settable. The ints
 * default to 0, so a caller that never calls setYear leaves year at 0 rather than an absent value.
 */
package com.welvenia.homeschool.mvp.family_wishlist.bean;

import java.io.Serializable;

public class ThanksReqBean implements Serializable {
    private String content;
    private String receiver;
    private String rid;
    private int year;
    private int type;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
