/*
 * Serializable set of four strings with setters but no getters, so only serialization or
 * reflection reads the values back.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.bean;

import java.io.Serializable;
public class SubmitAddTrackRecordsBean implements Serializable {
    private String content;
    private String ptype;
    private String sid;
    private String termid;

    public void setContent(String content) {
        this.content = content;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setTermid(String termid) {
        this.termid = termid;
    }
}
