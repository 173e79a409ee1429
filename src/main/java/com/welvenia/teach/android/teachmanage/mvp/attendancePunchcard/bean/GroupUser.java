/*
 * Holds three id-and-name pairs, userid with username, postid with postname and departid with
 * departname, each set separately.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

/** A member of an attendance group: user, post and department. */
public class GroupUser implements Serializable {
    /**
     * Each pair is set by two independent setters, so nothing keeps an id and its name in step;
     * update both together.
     */
    private String userid;
    private String username;
    private String postid;
    private String postname;
    /**
     * All six values are strings and stay null until set, so a display of departname should allow
     * for a missing name.
     */
    private String departid;
    private String departname;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public String getPostname() {
        return postname;
    }

    public void setPostname(String postname) {
        this.postname = postname;
    }

    public String getDepartid() {
        return departid;
    }

    public void setDepartid(String departid) {
        this.departid = departid;
    }

    public String getDepartname() {
        return departname;
    }

    public void setDepartname(String departname) {
        this.departname = departname;
    }
}
