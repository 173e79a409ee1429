/*
 * Holds the values of one submission as public String and int fields, each also reachable through
 * a getter and setter that add no checks. Most Strings come in pre and af pairs for the same
 * attribute, such as predepartid and afdepartid, next to user, luserid, lpostid, reason and time
 * fields.
 */
package com.dalsarex.welvenia.UI.PersonnelManager.bean;

import java.io.Serializable;

//岗位调动 申请
public class ScbTransfer implements Serializable {
    /**
     * The fields are public as well as wrapped by accessors, so values may be set either way, and
     * both paths write the same field.
     */
    public String userid;
    /**
     * Has no pre or af prefix, unlike the paired fields that follow.
     */
    public String postid;
    public String predepartid;
    public String preplevel;
    public String predline;
    public String afpostid;
    public String afdepartid;
    public String afplevel;
    public String afdline;
    public String luserid;    //一级领导ID
    public String lpostid;
    public String reason;
    /**
     * Stored as given, with no date format checked or parsed here.
     */
    public String effecttime;
    /**
     * An int flag rather than a boolean, so an unset value reads as 0 and any other number is
     * accepted.
     */
    public int isTry;   //是否试用
    /**
     * Defaults to 0 when not set, and no range is enforced.
     */
    public int applytype;  //申请类型


    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public String getPredepartid() {
        return predepartid;
    }

    public void setPredepartid(String predepartid) {
        this.predepartid = predepartid;
    }

    public String getPreplevel() {
        return preplevel;
    }

    public void setPreplevel(String preplevel) {
        this.preplevel = preplevel;
    }

    public String getPredline() {
        return predline;
    }

    public void setPredline(String predline) {
        this.predline = predline;
    }

    public String getAfpostid() {
        return afpostid;
    }

    public void setAfpostid(String afpostid) {
        this.afpostid = afpostid;
    }

    public String getAfdepartid() {
        return afdepartid;
    }

    public void setAfdepartid(String afdepartid) {
        this.afdepartid = afdepartid;
    }

    public String getAfplevel() {
        return afplevel;
    }

    public void setAfplevel(String afplevel) {
        this.afplevel = afplevel;
    }

    public String getAfdline() {
        return afdline;
    }

    public void setAfdline(String afdline) {
        this.afdline = afdline;
    }

    public String getLuserid() {
        return luserid;
    }

    public void setLuserid(String luserid) {
        this.luserid = luserid;
    }

    public String getLpostid() {
        return lpostid;
    }

    public void setLpostid(String lpostid) {
        this.lpostid = lpostid;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getEffecttime() {
        return effecttime;
    }

    public void setEffecttime(String effecttime) {
        this.effecttime = effecttime;
    }

    public int getIsTry() {
        return isTry;
    }

    public void setIsTry(int isTry) {
        this.isTry = isTry;
    }

    public int getApplytype() {
        return applytype;
    }

    public void setApplytype(int applytype) {
        this.applytype = applytype;
    }
}
