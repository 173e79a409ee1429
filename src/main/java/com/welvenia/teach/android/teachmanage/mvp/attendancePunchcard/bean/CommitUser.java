/*
 * A user entry linking a userid to a departid and a postid, all as strings that are null until
 * set.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

/** Attendance data: CommitUser. */
public class CommitUser implements Serializable {
    /**
     * Only ids are held here; GroupUser carries the matching names alongside them.
     */
    private String departid;
    private String postid;
    private String userid;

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

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
