/*
 * A serializable record of ten public String fields. Each field also has a getter and setter.
 * Every field stays null until it is assigned, and no method derives one field from another or
 * checks that any two agree. Its content and ename keys match the alternate JSON names
 * MinutesFollowBean accepts. Under Gson, the same JSON object could therefore fill either class.
 */
package com.dalsarex.welvenia.UI.MettingNotice.bean;

import java.io.Serializable;

/**
 * The fields are public, so callers can bypass the accessors. Both routes read and write the same
 * storage, so a direct assignment is visible through the getter at once.
 */
public class FollowListBean implements Serializable{
    public String content;

    public String ruserName;

    public String lastTimeStr;

    public String rpostname;

    public String ename;

    public String epostname;

    public String ruserid;

    public String rpostid;

    public String epostid;

    public String euserid;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRuserName() {
        return ruserName;
    }

    public void setRuserName(String ruserName) {
        this.ruserName = ruserName;
    }

    public String getLastTimeStr() {
        return lastTimeStr;
    }

    public void setLastTimeStr(String lastTimeStr) {
        this.lastTimeStr = lastTimeStr;
    }

    public String getRpostname() {
        return rpostname;
    }

    public void setRpostname(String rpostname) {
        this.rpostname = rpostname;
    }

    public String getEname() {
        return ename;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public String getEpostname() {
        return epostname;
    }

    public void setEpostname(String epostname) {
        this.epostname = epostname;
    }

    public String getRuserid() {
        return ruserid;
    }

    public void setRuserid(String ruserid) {
        this.ruserid = ruserid;
    }

    public String getRpostid() {
        return rpostid;
    }

    public void setRpostid(String rpostid) {
        this.rpostid = rpostid;
    }

    public String getEpostid() {
        return epostid;
    }

    public void setEpostid(String epostid) {
        this.epostid = epostid;
    }

    public String getEuserid() {
        return euserid;
    }

    public void setEuserid(String euserid) {
        this.euserid = euserid;
    }
}
