/*
 * Plain holder that pairs a user id with a display name, both reached through getters and setters.
 * Both fields stay null until they are set.
 */
package com.dalsarex.welvenia.mvp.vote.bean;

public class RusersBean {

    private String rname;
    private String userid;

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
