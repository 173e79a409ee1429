/*
 * Carries one responsible person as serializable data: a user id, a post id, a display name and an
 * int state, each stored and returned as given.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean;

import java.io.Serializable;

/**
 * A person responsible for an interview; state 1 means they have scored.
 */
public class PersonliableBean implements Serializable {
    private String userid;
    private String postid;
    private String name;
    /**
     * Starts at 0 until setState is called, so a new object reads as not scored under the rule in
     * the class comment.
     */
    private int state;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
