/*
 * Holds one person entry: rname, cname, userid and userimg, all Strings with plain getters and
 * setters. Nothing checks them, so any of them may be null. GroupBean has the same four fields
 * plus an int type.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;

public class CstuBean implements Serializable {
    private String rname;
    private String cname;
    private String userid;
    private String userimg;

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }
}
