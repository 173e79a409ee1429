/*
 * Serializable record of ten public String fields. Each field also has a getter and setter that
 * read and write it directly, so both access paths always see the same value.
 */
package com.welvenia.homeschool.mvp.MettingNotice.bean;

import java.io.Serializable;

public class FollowListBean implements Serializable {
    public String content;
    public String ruserName;
    /**
     * The id fields ruserid, rpostid, epostid and euserid are Strings, so they must be compared
     * with equals rather than ==. lastTimeStr is also a String, so sorting by it orders text
     * character by character.
     */
    public String lastTimeStr, rpostname, ename, epostname, ruserid, rpostid, epostid, euserid;

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }

    public String getRuserName() { return ruserName; }

    public void setRuserName(String ruserName) { this.ruserName = ruserName; }

    public String getLastTimeStr() { return lastTimeStr; }

    public void setLastTimeStr(String lastTimeStr) { this.lastTimeStr = lastTimeStr; }

    public String getRpostname() { return rpostname; }

    public void setRpostname(String rpostname) { this.rpostname = rpostname; }

    public String getEname() { return ename; }

    public void setEname(String ename) {this.ename = ename;}

    public String getEpostname() {return epostname;}

    public void setEpostname(String epostname) { this.epostname = epostname;}

    public String getRuserid() { return ruserid;}

    public void setRuserid(String ruserid) { this.ruserid = ruserid;}

    public String getRpostid() { return rpostid;}

    public void setRpostid(String rpostid) { this.rpostid = rpostid;}

    public String getEpostid() { return epostid;}

    public void setEpostid(String epostid) { this.epostid = epostid;}

    public String getEuserid() {return euserid;}

    public void setEuserid(String euserid) { this.euserid = euserid;}
}
