/*
 * Holds the three id strings, muserid, mpostid and mclassid, for one entry in SubmitMeetingData's
 * users list. Fields are public and also have accessors, and each is null until set.
 */
package com.dalsarex.welvenia.UI.MettingNotice.bean;

import java.io.Serializable;

public class SubmitMeetingUser implements Serializable{

    public String muserid;
    public String mpostid;
    public String mclassid;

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

    public String getMclassid() {
        return mclassid;
    }

    public void setMclassid(String mclassid) {
        this.mclassid = mclassid;
    }
}
