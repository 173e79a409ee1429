/*
 * A letter recipient named by a user id and a post id. The two-argument constructor fills both at
 * once.
 */
package com.welvenia.homeschool.mvp.mailBox.bean;

import java.io.Serializable;

/**
 * A receiver of a letter: user id and post id.
 */
public class UserBean implements Serializable {
    private String userid;
    private String postid;

    /**
     * Leaves both fields null so they can be filled one at a time through the setters.
     */
    public UserBean() {
    }

    public UserBean(String userid, String postid) {
        this.userid = userid;
        this.postid = postid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }
}
