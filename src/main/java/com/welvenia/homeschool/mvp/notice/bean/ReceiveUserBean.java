/*
 * A summary receiver named by a class id, a user id and a post id, each with a getter and setter.
 * CommitSummarizeBean holds a list of these. Unlike the mailbox UserBean, it also carries cid.
 */
package com.welvenia.homeschool.mvp.notice.bean;

import java.io.Serializable;

/**
 * A receiver of a notice summary.
 */
public class ReceiveUserBean implements Serializable {
    private String cid;
    private String userid;
    private String postid;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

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
}
