package com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean;

import java.io.Serializable;
/**
 * Setters only and no constructor, so any of the three ids left unset stays null.
 */
public class SubAuditUserBean implements Serializable {
    private String departid;
    private String postid;
    private String userid;

    public void setDepartid(String departid) {
        this.departid = departid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
