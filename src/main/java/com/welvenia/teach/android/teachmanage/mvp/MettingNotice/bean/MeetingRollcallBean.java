/*
 * Mutable serializable record of two id strings (muserid, mpostid), a reason string and two int
 * codes, stype and state, each with a plain getter and setter. The ints default to 0 and the
 * strings to null, so a record passed on before its setters run carries those defaults.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean;

import java.io.Serializable;

public class MeetingRollcallBean implements Serializable {
    private String muserid;
    private String mpostid;
    private int stype;
    private String reason;
    private int state;

    public String getMuserid() {
        return muserid;
    }

    public void setMuserid(String muserid) {
        this.muserid = muserid;
    }

    public String getMpostid() {
        return mpostid;
    }

    public void setMpostid(String mpostid) {
        this.mpostid = mpostid;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
