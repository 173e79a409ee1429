/*
 * Holds a teacher's username, postname, postid, userid and photo as strings, each behind a plain
 * getter and setter that store the value unchanged. Being Serializable, an instance can be written
 * whole with Java serialization or put into an Intent or Bundle as a Serializable extra.
 */
package com.welvenia.homeschool.mvp.old.bean;

import java.io.Serializable;

/**
 * A teacher a report or letter can go to.
 */
public class TeacherBean implements Serializable {
    private String username;
    private String postname;
    private String postid;
    private String userid;
    private String photo;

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

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
