/*
 * Holds one history entry of a business report as a mutable bean: titles and type codes, a
 * description, the poster's image, name and time string, a relation id, and two user lists. Each
 * getter returns the stored reference with no copying or defaults, so fields that were never set
 * read as null or 0.
 */
package com.dalsarex.welvenia.UI.BusinessReport.bean;

import com.dalsarex.welvenia.Model.MainData.AttReportCdata;

import java.io.Serializable;
import java.util.List;

public class HistryDetails implements Serializable {
    private String rtitle;
    private String rtype;
    /**
     * Separate from the String rtype above; setting one never updates the other.
     */
    private int rtypes;
    private String describe;
    /**
     * type and stype are independent int codes with no range check, so any int is stored as given.
     */
    private int type;
    private int stype;
    private String userImg;
    private String realname;
    private String times;
    private String relationid;
    /**
     * Both list fields keep the caller's list object, so later changes to that list show through
     * the getters. Java serialization of this bean succeeds only if each non-null list and its
     * elements are serializable too.
     */
    private List<AttReportCdata> crusers;
    private List<ASiginItemRusers> rusers;

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getRtypes() {
        return rtypes;
    }

    public void setRtypes(int rtypes) {
        this.rtypes = rtypes;
    }

    public void setCrusers(List<AttReportCdata> crusers) {
        this.crusers = crusers;
    }

    public void setRusers(List<ASiginItemRusers> rusers) {
        this.rusers = rusers;
    }

    public List<AttReportCdata> getCrusers() {
        return crusers;
    }

    public List<ASiginItemRusers> getRusers() {
        return rusers;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }
}
