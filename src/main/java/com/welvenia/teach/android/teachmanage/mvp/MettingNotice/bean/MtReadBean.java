/*
 * Mutable serializable record of four strings, realname, time, img and userid, each with a getter
 * and setter. No value is checked or converted: time and img are kept as whatever text is stored,
 * and any of them may be null.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean;

import java.io.Serializable;

public class MtReadBean implements Serializable {
    private String realname;
    private String time;
    private String img;
    private String userid;

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
