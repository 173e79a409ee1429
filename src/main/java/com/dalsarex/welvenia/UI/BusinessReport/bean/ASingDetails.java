/*
 * Serializable, fully mutable record for one detail entry, with text fields and int codes, each
 * exposed through a getter and a setter.
 */
package com.dalsarex.welvenia.UI.BusinessReport.bean;

import java.io.Serializable;

public class ASingDetails implements Serializable {

    private String describe;
    /**
     * rtype is a String while rtypes is an int. They are separate values, and setting one leaves
     * the other unchanged.
     */
    private String rtype;
    private String userImg;
    private String times;
    /**
     * stype is an int here, whereas AsinginChilds stores stype as a String.
     */
    private int stype;
    private String realname;
    private String relationid;
    /**
     * rtitle and rTitle differ only in case, so Java treats them as two fields; getRtitle and
     * getrTitle read different values.
     */
    private String rtitle;
    private String rTitle;
    private int rtypes;
    private int type;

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

    public String getrTitle() {
        return rTitle;
    }

    public void setrTitle(String rTitle) {
        this.rTitle = rTitle;
    }
}
