/*
 * A post id and user id pair with setters only, used as the entry type of a check list's areausers
 * and users.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean;

import java.io.Serializable;
public class AreauserBean implements Serializable {
    private String postid;
    private String userid;

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
