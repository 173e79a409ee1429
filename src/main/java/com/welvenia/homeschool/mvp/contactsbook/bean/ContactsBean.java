/*
 * Stores a contact row with a getter and setter for every field, so rows can be built or changed
 * in the app as well as read. Besides the person's name, image, id and int type, it keeps the fid,
 * pname, descript and extra strings, a bindParent flag, a groupPosition index and a multi flag.
 */
package com.welvenia.homeschool.mvp.contactsbook.bean;

import java.io.Serializable;

/**
 * A person row of the home-school contacts (parent or teacher) as the lists and searches show it.
 */
public class ContactsBean implements Serializable {
    private String rname;
    private String userimg;
    private String userid;
    private int type;
    private String fid;
    private String pname;
    private String descript;
    /**
     * bindParent and multi default to false until their setters are called.
     */
    private boolean bindParent;
    private String extra;
    /**
     * Defaults to 0 until set. Because 0 is also a valid position, an unset value cannot be told
     * apart from the first group.
     */
    private int groupPosition;
    private boolean multi;

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getDescript() {
        return descript;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public boolean isBindParent() {
        return bindParent;
    }

    public void setBindParent(boolean bindParent) {
        this.bindParent = bindParent;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getGroupPosition() {
        return groupPosition;
    }

    public void setGroupPosition(int groupPosition) {
        this.groupPosition = groupPosition;
    }

    public boolean isMulti() {
        return multi;
    }

    public void setMulti(boolean multi) {
        this.multi = multi;
    }
}
