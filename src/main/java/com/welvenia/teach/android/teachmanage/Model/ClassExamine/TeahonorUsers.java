/*
 * Serializable triple of string ids with getters and setters. All three stay null until set, and
 * nothing checks them.
 */
package com.welvenia.teach.android.teachmanage.Model.ClassExamine;

import java.io.Serializable;

public class TeahonorUsers implements Serializable {
    /**
     * Kept as a String, so values compare as text.
     */
    private String userid;
    private String departid;
    private String postid;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getDepartid() {
        return departid;
    }

    public void setDepartid(String departid) {
        this.departid = departid;
    }

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }
}
