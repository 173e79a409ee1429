/*
 * Carries one wish request: content, title, wid and edate strings, an int state and a list of
 * NewWishSonRequestBean in impl, all settable. state defaults to 0 and the others to null; setImpl
 * keeps the caller's list itself, so changes made to it afterwards show up here.
 */
package com.welvenia.homeschool.mvp.family_wishlist.bean;

import java.io.Serializable;
import java.util.List;

public class NewWishRequestBean implements Serializable {
    private String content;
    private String title;
    private List<NewWishSonRequestBean> impl;
    private int state;
    private String wid;
    private String edate;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<NewWishSonRequestBean> getImpl() {
        return impl;
    }

    public void setImpl(List<NewWishSonRequestBean> impl) {
        this.impl = impl;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getWid() {
        return wid;
    }

    public void setWid(String wid) {
        this.wid = wid;
    }

    public String getEdate() {
        return edate;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }
}
