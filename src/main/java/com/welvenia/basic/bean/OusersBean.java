/*
 * Holds one outside person's identity and post as plain strings, all null until set. It has the
 * same fields as RusersBean but is a separate type, so one cannot be passed where the other is
 * expected.
 */
package com.welvenia.basic.bean;

import java.io.Serializable;

/**
 * An outside person (外员) of a user list: userid, realname, img and post pid/pname.
 */
public class OusersBean implements Serializable {
    private String userid;
    private String realname;
    /**
     * The picture reference is kept as text; nothing here checks whether it is a path or an
     * address.
     */
    private String img;
    private String pid;
    private String pname;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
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

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }
}
