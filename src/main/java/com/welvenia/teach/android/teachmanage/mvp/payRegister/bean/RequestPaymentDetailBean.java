/*
 * Serializable bundle of the three strings ptype, sid and termid with getters and setters;
 * SubmitAddTrackRecordsBean carries the same three plus content.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.bean;

import java.io.Serializable;
public class RequestPaymentDetailBean implements Serializable {
    private String ptype;
    private String sid;
    private String termid;

    public String getPtype() {
        return ptype;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getTermid() {
        return termid;
    }

    public void setTermid(String termid) {
        this.termid = termid;
    }
}
