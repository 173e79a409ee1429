/*
 * A serializable entry for a follow-up item. It has twelve String fields, and @SerializedName lets
 * two of them be filled from either of two JSON keys. A six-argument constructor fills only the
 * content, time and id fields. The names, showTime, pName and lastTimeStr are set through setters.
 * No method derives or checks any value.
 */
package com.dalsarex.welvenia.UI.MettingNotice.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MinutesFollowBean implements Serializable{

    private String ruserName;
    /**
     * Gson reads this field from "fcontent" or "content" and writes it back as "fcontent". Input
     * shaped like FollowListBean's content field fills it too.
     */
    @SerializedName(value="fcontent", alternate = {"content"})
    private String fcontent;
    private String userName;
    /**
     * showTime, lasttime and lastTimeStr are three separate fields. None is computed from another,
     * so each must be set on its own.
     */
    private String showTime;
    private String lasttime;
    private String ruserid;
    private String rpostid;
    private String euserid;
    private String epostid;
    /**
     * Gson accepts "eusername" or FollowListBean's "ename" key here and always writes "eusername".
     */
    @SerializedName(value="eusername", alternate = {"ename"})
    private String eusername;
    private String epostname;
    private String rpostname;
    private String pName;
    private String lastTimeStr;

    /**
     * Declaring the six-argument constructor removes Java's implicit default one. This explicit
     * no-argument constructor is what keeps new MinutesFollowBean() available.
     */
    public MinutesFollowBean() {
    }

    /**
     * The first argument goes into fcontent. Every field not passed here, such as eusername and
     * showTime, stays null.
     */
    public MinutesFollowBean(String content, String lasttime, String ruserid, String rpostid, String euserid, String epostid) {
        this.fcontent = content;
        this.lasttime = lasttime;
        this.ruserid = ruserid;
        this.rpostid = rpostid;
        this.euserid = euserid;
        this.epostid = epostid;
    }

    /**
     * getContent and setContent work on the same fcontent field as getFcontent and setFcontent, so
     * either pair sees the other's writes.
     */
    public String getContent() {
        return fcontent;
    }

    public void setContent(String content) {
        this.fcontent = content;
    }

    public String getLasttime() {
        return lasttime;
    }

    public void setLasttime(String lasttime) {
        this.lasttime = lasttime;
    }

    public String getRuserid() {
        return ruserid;
    }

    public void setRuserid(String ruserid) {
        this.ruserid = ruserid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public String getRpostid() {
        return rpostid;
    }

    public void setRpostid(String rpostid) {
        this.rpostid = rpostid;
    }

    public String getFcontent() {
        return fcontent;
    }

    public void setFcontent(String fcontent) {
        this.fcontent = fcontent;
    }

    public String getEuserid() {
        return euserid;
    }

    public void setEuserid(String euserid) {
        this.euserid = euserid;
    }

    public String getEpostid() {
        return epostid;
    }

    public void setEpostid(String epostid) {
        this.epostid = epostid;
    }

    public String getEusername() {
        return eusername;
    }

    public void setEusername(String eusername) {
        this.eusername = eusername;
    }

    public String getEpostname() {
        return epostname;
    }

    public void setEpostname(String epostname) {
        this.epostname = epostname;
    }

    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public String getRuserName() {
        return ruserName;
    }

    public void setRuserName(String ruserName) {
        this.ruserName = ruserName;
    }

    /**
     * The accessor is capitalised as RpostName, but the field is rpostname. Gson keys on the field
     * name, so the JSON key stays "rpostname".
     */
    public String getRpostName() {
        return rpostname;
    }

    public void setRpostName(String rpostName) {
        this.rpostname = rpostName;
    }

    public String getLastTimeStr() {
        return lastTimeStr;
    }

    public void setLastTimeStr(String lastTimeStr) {
        this.lastTimeStr = lastTimeStr;
    }
}
