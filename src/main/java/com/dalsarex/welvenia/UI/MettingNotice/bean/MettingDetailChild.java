/*
 * One serializable entry with suserName, spostName and state strings. MeetingDetailData keeps a
 * list of these in userList.
 */
package com.dalsarex.welvenia.UI.MettingNotice.bean;

import java.io.Serializable;

public class MettingDetailChild implements Serializable{

    public String getSuserName() {
        return suserName;
    }

    public void setSuserName(String suserName) {
        this.suserName = suserName;
    }

    public String getSpostName() {
        return spostName;
    }

    public void setSpostName(String spostName) {
        this.spostName = spostName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    String suserName;

    String spostName;
    /**
     * Held as a String, so any code that branches on it compares text, not numbers. It is null
     * until set.
     */
    String state;
}
