/*
 * Serializable holder for a reason, a record id and a sid; it has only setters, so nothing in the
 * class reads the values back.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.net;

import java.io.Serializable;
public class CloseFeeChild implements Serializable {
    private String reason;
    private String recordid;
    private String sid;

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRecordid(String recordid) {
        this.recordid = recordid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
