/*
 * Holds one person row of the address book: image, real name, an orgs string, user id and type
 * string, plus a self flag that is false unless filled. Getters only.
 */
package com.welvenia.homeschool.mvp.contactsbook.bean;

import java.io.Serializable;

public class Addressdatalist implements Serializable {
    private String userimg;
    private String realname;
    private String orgs;
    private String userid;
    private String type;
    private boolean self;

    public String getUserimg() {
        return userimg;
    }

    public String getRealname() {
        return realname;
    }

    public String getOrgs() {
        return orgs;
    }

    public String getUserid() {
        return userid;
    }

    public String getType() {
        return type;
    }

    public boolean isSelf() {
        return self;
    }
}
