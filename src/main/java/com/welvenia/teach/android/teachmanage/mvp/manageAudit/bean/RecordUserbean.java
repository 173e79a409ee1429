package com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean;

import java.io.Serializable;

/**
 * A person of an audit record item: the user and the post they act in.
 */
public class RecordUserbean implements Serializable {
    private String userid;
    private String postid;

    /**
     * Both ids are fixed at construction and there are no setters, so a different user or post
     * needs a new instance.
     */
    public RecordUserbean(String userid, String postid) {
        this.userid = userid;
        this.postid = postid;
    }

    public String getUserid() {
        return userid;
    }

    public String getPostid() {
        return postid;
    }
}
