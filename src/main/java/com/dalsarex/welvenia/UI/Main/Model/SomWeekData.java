/*
 * Pairs two strings, sid and sid2; the only constructor takes both, and the setters can change
 * either one afterward.
 */
package com.dalsarex.welvenia.UI.Main.Model;

public class SomWeekData {
    String sid;
    String sid2;

    public SomWeekData(String sid, String sid2) {
        this.sid = sid;
        this.sid2 = sid2;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSid2() {
        return sid2;
    }

    public void setSid2(String sid2) {
        this.sid2 = sid2;
    }

}
