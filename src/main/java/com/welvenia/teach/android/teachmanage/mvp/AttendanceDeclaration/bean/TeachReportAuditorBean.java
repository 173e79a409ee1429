/*
 * Holds one person entry with class id, post id, user id and user name. classid has a getter but
 * no setter, so no method here can change it.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean;

import java.io.Serializable;
public class TeachReportAuditorBean implements Serializable {
    private String classid;

    public String getClassid() {
        return classid;
    }

    private String postid;
    /**
     * All ids are strings, so they compare with equals rather than ==.
     */
    private String userid;
    private String username;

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

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
