/*
 * Holds one person's picture entry, made of uid, uimg, uname, label and an int type. It can be
 * filled through the five-argument constructor or field by field with the setters.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.io.Serializable;

public class UserImageBean implements Serializable {
    private int type;
    private String label;
    private String uname;
    private String uimg;
    private String uid;

    public UserImageBean() {
    }

    /**
     * A member picture with its label (e.g. group leader); type 1 leader, 2 member.
     */
    public UserImageBean(String uid, String uimg, String uname, String label, int type) {
        // The constructor takes uid, uimg, uname and label in that order, which differs from the
        // field declaration order. All four are Strings, so swapping two arguments still compiles
        // and stores the wrong values without any error.
        this.uid = uid;
        this.uimg = uimg;
        this.uname = uname;
        this.label = label;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getUimg() {
        return uimg;
    }

    public void setUimg(String uimg) {
        this.uimg = uimg;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
