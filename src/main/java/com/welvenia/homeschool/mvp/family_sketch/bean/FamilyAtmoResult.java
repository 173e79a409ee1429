/*
 * Holds one family atmosphere result record as plain fields with getter and setter pairs and no
 * logic, so every value goes in and comes out unchanged. It is Serializable with no declared
 * serialVersionUID, so the computed version follows the field set; adding, removing or renaming a
 * field stops instances serialized before the change from being read back.
 */
package com.welvenia.homeschool.mvp.family_sketch.bean;

import java.io.Serializable;

public class FamilyAtmoResult implements Serializable {

    private String rid;
    private String childid;
    private String childname;
    private String informant;
    /**
     * The relation type is kept as an int next to its display name. A fresh instance holds 0 and
     * null here until a setter or mapping fills them.
     */
    private int relationtype;
    private String relationname;
    private String imgid;
    private String sfn;
    private String surl;
    private String suggest;
    private String wantsay;
    private String cfn;
    private String curl;
    /**
     * allow is an int rather than a boolean. Like the other int fields it reads 0 when never set,
     * so 0 cannot tell an unset value from an explicit one.
     */
    private int allow;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getChildid() {
        return childid;
    }

    public void setChildid(String childid) {
        this.childid = childid;
    }

    public String getChildname() {
        return childname;
    }

    public void setChildname(String childname) {
        this.childname = childname;
    }

    public String getInformant() {
        return informant;
    }

    public void setInformant(String informant) {
        this.informant = informant;
    }

    public int getRelationtype() {
        return relationtype;
    }

    public void setRelationtype(int relationtype) {
        this.relationtype = relationtype;
    }

    public String getRelationname() {
        return relationname;
    }

    public void setRelationname(String relationname) {
        this.relationname = relationname;
    }

    public String getImgid() {
        return imgid;
    }

    public void setImgid(String imgid) {
        this.imgid = imgid;
    }

    public String getSfn() {
        return sfn;
    }

    public void setSfn(String sfn) {
        this.sfn = sfn;
    }

    public String getSurl() {
        return surl;
    }

    public void setSurl(String surl) {
        this.surl = surl;
    }

    public String getSuggest() {
        return suggest;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }

    public String getWantsay() {
        return wantsay;
    }

    public void setWantsay(String wantsay) {
        this.wantsay = wantsay;
    }

    public String getCfn() {
        return cfn;
    }

    public void setCfn(String cfn) {
        this.cfn = cfn;
    }

    public String getCurl() {
        return curl;
    }

    public void setCurl(String curl) {
        this.curl = curl;
    }

    public int getAllow() {
        return allow;
    }

    public void setAllow(int allow) {
        this.allow = allow;
    }
}
