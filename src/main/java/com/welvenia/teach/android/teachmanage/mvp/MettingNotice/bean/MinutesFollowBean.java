/*
 * Describes one follow-up item of meeting minutes: its content, a deadline string, and user and
 * post ids and names for two roles marked by the r and e prefixes. Gson maps JSON onto these
 * private fields by field name unless a SerializedName says otherwise. The accessors only read or
 * assign the fields. An empty constructor and a six-argument one cover building an item from data
 * or by hand.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MinutesFollowBean implements Serializable {

    /**
     * Gson reads this field from the JSON key fcontent or content and writes it back as fcontent;
     * if both keys appear, the value processed last wins.
     */
    @SerializedName(alternate = {"content"}, value = "fcontent")
    private String fcontent;
    private String lasttime;
    private String ruserid;
    private String userName;//所属人名称
    private String rpostid;
    private String showTime;//显示的处理时间
    private String lastTimeStr;
    private String euserid;
    private String epostid;
    /**
     * Read from eusername or ename, written as eusername.
     */
    @SerializedName(alternate = {"ename"}, value = "eusername")
    private String eusername;
    private String epostname;
    /**
     * With no annotation, the JSON keys for this field and rpostname follow the field names
     * exactly, pName and rpostname, not the getter names getpName or getRpostName.
     */
    private String pName;
    private String ruserName;
    private String rpostname;

    public MinutesFollowBean(){

    }
    /**
     * Sets only the content, the deadline and the four id fields; every name, display-time and
     * post-name field stays null until set.
     */
    public MinutesFollowBean(String fcontent, String lasttime, String ruserid, String rpostid, String euserid, String epostid) {
        this.fcontent = fcontent;
        this.lasttime = lasttime;
        this.ruserid = ruserid;
        this.rpostid = rpostid;
        this.euserid = euserid;
        this.epostid = epostid;
    }

    /**
     * getContent and getFcontent, and their setters, all read or write the same fcontent field, so
     * the two pairs are interchangeable.
     */
    public String getContent() {
        return fcontent;
    }

    public void setContent(String fcontent) {
        this.fcontent = fcontent;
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
