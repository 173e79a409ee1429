package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A person linked to a reported event: user id and post id.
 */
public class UserBean implements Serializable {
    /**
     * Write-only in this class; an id that is never set stays null.
     */
    private String userid;
    private String postid;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }
}
