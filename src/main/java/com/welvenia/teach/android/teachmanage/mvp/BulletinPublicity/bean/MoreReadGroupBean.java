/*
 * Serializable trio of strings (realname, desc, img), each with a getter and setter and no checks.
 * MoreReadItemBean lists these under its cname, so any field may arrive null.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean;

import java.io.Serializable;

/**
 * A reader shown in the read-more groups.
 */
public class MoreReadGroupBean implements Serializable {
    private String realname;
    private String desc;
    private String img;

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
