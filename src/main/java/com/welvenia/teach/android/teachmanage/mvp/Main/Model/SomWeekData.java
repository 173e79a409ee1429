/*
 * Mutable pair of Strings, sid and sid2, set together through its only constructor. It has no
 * no-argument constructor and is not Serializable.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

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
