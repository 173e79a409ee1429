/*
 * Carries three settable strings, content, wid and fid, with no constructor arguments; each starts
 * null and stays so until its setter is called.
 */
package com.welvenia.homeschool.mvp.family_wishlist.bean;

import java.io.Serializable;

public class AddUpdateFootlet implements Serializable {
    private String content;
    private String wid;
    private String fid;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getWid() {
        return wid;
    }

    public void setWid(String wid) {
        this.wid = wid;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }
}
