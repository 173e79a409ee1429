/*
 * Holds the user id and post id sent for one collaborator. CouseridBean has the same two fields
 * plus a username.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean;

import java.io.Serializable;

/**
 * A collaborator sent with a new plan.
 */
public class CouserBean implements Serializable {
    private String userid;
    private String postid;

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
}
