/*
 * Holds two strings, an image reference and a real name, behind plain getters and setters with no
 * checks, so either may be null.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean;

import java.io.Serializable;

/**
 * A reader of a bulletin.
 */
public class ReadItemBean implements Serializable {
    private String img;
    private String realname;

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
}
