/*
 * Describes one follow-up item that both meeting-minutes responses and urgent follow-up responses
 * can fill, plus two fields used by broadcast detail. Gson alternate names merge the two response
 * shapes: "content" or "fcontent" fills fcontent, and "ename" or "eusername" fills eusername. The
 * six-argument constructor sets only content, lasttime and the four user and post ids, leaving the
 * names and display times null.
 */
package com.welvenia.homeschool.mvp.MettingNotice.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MinutesFollowBean implements Serializable {

    /**
     * On read, Gson accepts either "fcontent" or "content"; on write it emits only "fcontent". If
     * a response holds both keys, the one parsed later wins.
     */
    @SerializedName(value = "fcontent", alternate = "content")
    private String fcontent;
    private String lasttime;
    private String ruserid;
    private String rpostid;
    private String euserid;
    private String epostid;

    //ename eusername  兼容急事跟踪返回值和会议纪要的返回值不一样
    @SerializedName(value = "eusername",alternate = "ename")
    private String eusername;

    private String epostname;
    private String pName;
    private String ruserName;
    private String rpostname;
    private String lastTimeStr;

    public MinutesFollowBean() {
    }

    /**
     * For example, new MinutesFollowBean("text", t, r, rp, e, ep) leaves eusername, epostname,
     * pName, ruserName, rpostname, lastTimeStr, userName and showTime null.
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
     * getContent/setContent and getFcontent/setFcontent touch the same field, so each pair sees
     * the other's writes.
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


    //-----------------------播报详情用
    private String userName;
    private String showTime;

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

    /**
     * getpName keeps the lowercase p of the field pName. Gson works on fields, so the JSON key is
     * "pName".
     */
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
     * The accessors say RpostName, but Gson maps the field, so the JSON key stays "rpostname".
     */
    public String getRpostName() {
        return rpostname;
    }

    public void setRpostName(String rpostname) {
        this.rpostname = rpostname;
    }

    public String getLastTimeStr() {
        return lastTimeStr;
    }

    public void setLastTimeStr(String lastTimeStr) {
        this.lastTimeStr = lastTimeStr;
    }
}
