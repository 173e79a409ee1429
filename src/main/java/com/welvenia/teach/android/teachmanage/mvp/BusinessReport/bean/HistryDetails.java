/*
 * Carries one history detail row: a description, rtype as a String and rtypes as an int, a user
 * image, a time string, stype and type ints, a relation id, rtitle and a real name. It also holds
 * two user lists, crusers of AttReportCdata and rusers of ASiginItemRusers. Every field has a
 * getter and a setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import com.welvenia.teach.android.teachmanage.Model.MainData.AttReportCdata;

import java.io.Serializable;
import java.util.List;

public class HistryDetails implements Serializable {
    private String describe;
    private String rtype;
    private String userImg;
    private String times;
    private int stype;
    private String relationid;
    /**
     * Only the lowercase rtitle exists here, unlike ASingDetails, which also has a separate
     * rTitle.
     */
    private String rtitle;
    private String realname;
    private int type;
    private int rtypes;
    private List<AttReportCdata> crusers;
    /**
     * Uses the same element type as the users list that ASiginItemApproveinfo returns through
     * getRusers.
     */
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

    /**
     * Both list setters store the given reference as it is. A null argument makes the matching
     * getter return null.
     */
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
