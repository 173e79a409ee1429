/*
 * Recipient entry holding a post id, a display name and a user id. Only postid and userid carry
 * Gson's Expose annotation.
 */
package com.welvenia.homeschool.mvp.vote.bean;

import com.google.gson.annotations.Expose;

public class RusersBean {

    @Expose
    private String postid;
    /**
     * No Expose annotation, so a Gson instance built to exclude unexposed fields neither writes
     * nor reads rname.
     */
    private String rname;
    @Expose
    private String userid;

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
