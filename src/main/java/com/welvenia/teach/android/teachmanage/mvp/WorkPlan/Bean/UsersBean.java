/*
 * Keeps a userid, a pid, a uid, a real name and an image with uneven access: userid has a getter
 * and setter, pid and uid are set-only, and realname and img are get-only.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import java.io.Serializable;

public class UsersBean implements Serializable {
    private String userid;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
    private String pid;

    public void setPid(String pid) {
        this.pid = pid;
    }
    private String uid;

    public void setUid(String uid) {
        this.uid = uid;
    }

    private String realname;
    private String img;

    public String getRealname() {
        return realname;
    }

    public String getImg() {
        return img;
    }
}
