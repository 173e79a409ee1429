/*
 * Mutable record of a name, a postid and a userid, all strings, each with a getter and a setter
 * that stores the value without checks.
 */
package com.welvenia.homeschool.mvp.punchCard.bean;

import java.io.Serializable;

public class SettingInfoUserBean implements Serializable {
    private String name;
    private String postid;
    private String userid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
}
