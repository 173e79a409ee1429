/*
 * Holds a follow-up's content, ruserName and two time values.
 */
package com.dalsarex.welvenia.UI.MettingNotice.bean;

public class MinutesFollowItem {

    public String content;
    public String ruserName;
    /**
     * lastTime is a long that defaults to 0, and lastTimeStr is a separate String. Setting one
     * never updates the other.
     */
    public long lastTime;
    public String lastTimeStr;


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

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public String getLastTimeStr() {
        return lastTimeStr;
    }

    public void setLastTimeStr(String lastTimeStr) {
        this.lastTimeStr = lastTimeStr;
    }
}
