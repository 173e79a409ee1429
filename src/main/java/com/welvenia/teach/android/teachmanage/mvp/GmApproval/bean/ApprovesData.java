/*
 * Serializable bean of four Strings, uid, pid, realname and img, each with a getter and setter.
 * AddReportAdpter reads realname for the name text and img for the avatar image of each row.
 */
package com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean;

import java.io.Serializable;

public class ApprovesData implements Serializable {
    private String uid;
    private String pid;
    private String realname;
    private String img;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
