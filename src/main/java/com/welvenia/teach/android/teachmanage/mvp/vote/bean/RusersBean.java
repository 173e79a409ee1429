/*
 * Identifies one recipient by postid and userid, plus rname.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import com.google.gson.annotations.Expose;

public class RusersBean {
    @Expose
    private String postid; // 岗位id

    private String rname; // 用户姓名

    @Expose
    private String userid; // 用户id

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
