/*
 * Holds one person as three strings: class id, post id and user id. It has plain getters and
 * setters and no validation, so any of them may stay null if the caller never sets it.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import java.io.Serializable;

/**
 * One chosen person of a form: class id, post id, user id.
 */
public class SubmitBuildUDI implements Serializable {
    private String classid;
    private String postid;
    private String userid;

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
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
