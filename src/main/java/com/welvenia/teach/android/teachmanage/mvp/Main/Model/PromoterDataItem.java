/*
 * Mutable, Serializable record of an image string, a pid, a real name and a userid, each with a
 * getter and setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import java.io.Serializable;
public class PromoterDataItem implements Serializable {
    private String img;
    /**
     * pid and userid are separate id strings, both null until set, and nothing here links them to
     * each other.
     */
    private String pid;
    private String realname;
    private String userid;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
