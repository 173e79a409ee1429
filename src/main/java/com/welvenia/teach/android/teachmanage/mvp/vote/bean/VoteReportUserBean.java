/*
 * Holds three Strings with getters and setters. Because it is Serializable, a list of these can be
 * passed between screens.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import java.io.Serializable;

/**
 * One person a vote is reported to: head image, name and post.
 */
public class VoteReportUserBean implements Serializable {
    /**
     * img is kept as given. Nothing here checks that it is a usable image address, and it may be
     * null.
     */
    private String img;
    private String name;
    private String pname;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }
}
