/*
 * Holds photo, content, time, uname, relationname and fid strings plus an int enable. Unlike
 * WishdetailsBaseBean, every field here has a setter, so an entry can be changed in place after it
 * has been read.
 */
package com.welvenia.homeschool.mvp.family_wishlist.bean;

import java.io.Serializable;

/**
 * One footprint (follow-up) entry of a wish.
 */
public class WishdetailsFollows implements Serializable {
    private String photo;
    private String content;
    private String time;
    private String uname;
    private String relationname;
    /**
     * enable defaults to 0, and the setter accepts any int without checking its range.
     */
    private int enable;
    private String fid;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getRelationname() {
        return relationname;
    }

    public void setRelationname(String relationname) {
        this.relationname = relationname;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }
}
