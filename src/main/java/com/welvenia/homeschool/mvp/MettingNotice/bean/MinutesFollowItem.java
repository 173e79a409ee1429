/*
 * Plain holder for a follow-up line: content, the name of the person who recorded it, a numeric
 * time and its display text. Unlike the other beans in this package it does not implement
 * Serializable.
 */
package com.welvenia.homeschool.mvp.MettingNotice.bean;

public class MinutesFollowItem {

    public String content;
    public String ruserName;
    /**
     * lastTime and lastTimeStr are set independently, and nothing here keeps the text in step with
     * the number.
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
