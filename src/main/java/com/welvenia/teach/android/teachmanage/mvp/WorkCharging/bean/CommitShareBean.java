/*
 * Holds one shared submission in a list: the poster's rname and userimg, its time, star, status,
 * and reading, like and comment counts.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;

public class CommitShareBean implements Serializable {
    private String rname;
    private String time;
    private String userimg;
    /**
     * readnum and commentnum are Strings while likenum is an int, so only likenum can be
     * incremented directly; the other two need parsing first.
     */
    private String readnum;
    private int likenum;
    private String star;
    private String commentnum;
    /**
     * status reads 0 until it is set.
     */
    private int status;

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public String getReadnum() {
        return readnum;
    }

    public void setReadnum(String readnum) {
        this.readnum = readnum;
    }

    public int getLikenum() {
        return likenum;
    }

    public void setLikenum(int likenum) {
        this.likenum = likenum;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getCommentnum() {
        return commentnum;
    }

    public void setCommentnum(String commentnum) {
        this.commentnum = commentnum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
    /**
     * aid has a getter only and stays null unless deserialization or reflection fills it.
     */
    private String aid;

    public String getAid() {
        return aid;
    }
}
