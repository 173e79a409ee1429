/*
 * Holds a collaborator's user id, post id and display username. Its first two fields match
 * CouserBean, so a request entry can be built by copying userid and postid across.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean;

import java.io.Serializable;

/**
 * A collaborator of a schedule as the detail returns it.
 */
public class CouseridBean implements Serializable {
    private String userid;
    private String postid;
    private String username;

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

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
