/*
 * Mutable person entry with username, postname, img, userid, postid and childuserid strings and
 * two ints, checkState and stype. img has a getter but no setter, so unlike the rest it changes
 * only through reflection or deserialization.
 */
package com.welvenia.homeschool.mvp.onLineSequence.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class SequenceUser implements Serializable, MultiItemEntity {
    private String username;
    private String postname;
    private String img;
    /**
     * A plain int with a setter that stores any value; it reads 0 until set.
     */
    private int checkState;
    private String userid;
    private String postid;
    private String childuserid;
    private int stype;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPostname() {
        return postname;
    }

    public void setPostname(String postname) {
        this.postname = postname;
    }

    public String getImg() {
        return img;
    }

    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public String getChilduserid() {
        return childuserid;
    }

    public void setChilduserid(String childuserid) {
        this.childuserid = childuserid;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    /**
     * Returns 1 for every instance, regardless of stype or checkState, so a multi-type adapter
     * always gives it the same view type; NormalVoteBean uses 2.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
