/*
 * Holds one chosen person as four strings: user id, post id, class id and user name, each with a
 * getter and setter. It has no selection state or item type, so it is a plain serializable record
 * rather than a list row.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import java.io.Serializable;

/**
 * A chosen reporter or auditor: user id, post id, class id, name.
 */
public class ReportAndAuditorsBean implements Serializable {
    private String userid;
    private String postid;
    private String classid;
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

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
