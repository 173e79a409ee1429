/*
 * Serializable holder of one person's post id, user id and name, written through setters only.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean;

import java.io.Serializable;
public class SubPerson implements Serializable {
    private String postid;
    private String userid;
    private String username;

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
