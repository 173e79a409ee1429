package com.welvenia.homeschool.mvp.BulletinPublicity.bean;

import java.io.Serializable;

/**
 * A person who raised an objection.
 */
public class DissentBean implements Serializable {
    /**
     * Holds one objector's record as four strings: real name, time, picture and cid. None of them
     * is parsed or checked, so the time stays in whatever text form it was set, and each accessor
     * simply stores or returns its field.
     */
    private String realname;
    private String time;
    private String img;
    private String cid;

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

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }
}
