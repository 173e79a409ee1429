/*
 * Carries one detail row. It has the int codes type, rtypes and stype, text fields for
 * description, titles, real name, user image and times, and a relation id. Every field has a
 * getter and a setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import java.io.Serializable;

public class ASingDetails implements Serializable {
    private int type;
    private int rtypes;
    private String describe;
    /**
     * rtype is a String and rtypes at 132 is an int. They are distinct fields, so setting one
     * never changes the other.
     */
    private String rtype;
    private String userImg;
    private String times;
    private int stype;
    private String relationid;
    /**
     * rtitle here and rTitle at 141 are two separate fields. getRtitle and setRtitle use this one;
     * getrTitle and setrTitle use rTitle. Callers must pick the accessor for the field they mean,
     * or they will read a value that was never set.
     */
    private String rtitle;
    private String realname;
    private String rTitle;


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRtypes() {
        return rtypes;
    }

    public void setRtypes(int rtypes) {
        this.rtypes = rtypes;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getRtype() {
        return rtype;
    }

    public void setRtype(String rtype) {
        this.rtype = rtype;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public String getRelationid() {
        return relationid;
    }

    public void setRelationid(String relationid) {
        this.relationid = relationid;
    }

    public String getRtitle() {
        return rtitle;
    }

    public void setRtitle(String rtitle) {
        this.rtitle = rtitle;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    /**
     * Reads rTitle, not rtitle. A value stored with setRtitle is not visible here.
     */
    public String getrTitle() {
        return rTitle;
    }

    public void setrTitle(String rTitle) {
        this.rTitle = rTitle;
    }
}
