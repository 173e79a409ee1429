/*
 * Carries the fields of a transfer request as a Serializable bean. Each value is a public field
 * and also has a getter and setter, so code may use either path, and both read and write the same
 * storage. Fields prefixed pre and af pair up by suffix: departid, plevel and dline. postid stands
 * without a prefix opposite afpostid.
 */
package com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.bean;

import java.io.Serializable;

public class ScbTransfer implements Serializable {
    public String predepartid;//部门ID
    public String preplevel;//级别
    public String predline;//条线
    public String userid;//用户ID
    /**
     * Unprefixed, this is the counterpart of afpostid.
     */
    public String postid ;//申请人的岗位id
    /**
     * luserid and lpostid pair the same way userid and postid do: an id with its post id.
     */
    public String luserid;      //上级领导
    public String lpostid;      //上级领导的岗位id
    public String reason;
    /**
     * Held as a plain String; nothing here checks its format.
     */
    public String effecttime;
    public String afdepartid ;
    public String afplevel ;
    public String afdline;
    public String afpostid ;
    /**
     * applytype and isTry are ints that default to 0 when never set, so an unset value looks like
     * an explicit 0.
     */
    public int applytype;  // 申请的类型

    public int isTry;

    /**
     * The accessors follow a different order than the field declarations; each just reads or
     * writes its field.
     */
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
