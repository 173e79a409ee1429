/*
 * Mutable record for one address-book entry: image, real name, organizations, user id, type and a
 * self flag. Each field has a plain getter and setter, and none of them checks its value.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;

import java.io.Serializable;

public class Addressdatalist implements Serializable {
    private String userimg;
    private String realname;
    private String orgs;
    private String userid;
    private String type;
    /**
     * Defaults to false, so an entry stays unmarked until setSelf(true) is called; the accessor
     * uses the boolean isSelf form.
     */
    private boolean self;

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

    public String getOrgs() {
        return orgs;
    }

    public void setOrgs(String orgs) {
        this.orgs = orgs;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }
}
