/*
 * Holds one user's id, image, real name and utype value, with getters and setters. It is
 * Serializable, so instances can travel through Java serialization, for example in a Bundle.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.io.Serializable;

public class AllocationUserBean implements Serializable {
    private String userid;
    private String userimg;
    private String realname;
    /**
     * A plain int, so it reads as 0 until set.
     */
    private int utype;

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

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public int getUtype() {
        return utype;
    }

    public void setUtype(int utype) {
        this.utype = utype;
    }
}
