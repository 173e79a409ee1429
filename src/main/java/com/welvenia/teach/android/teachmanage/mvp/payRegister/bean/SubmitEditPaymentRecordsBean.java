/*
 * Serializable set of five strings filled through setters only; only serialization or reflection
 * reads them back.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.bean;

import java.io.Serializable;
public class SubmitEditPaymentRecordsBean implements Serializable {
    private String channel;
    private String pay;
    private String ptime;
    private String recordid;
    private String type;

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * pay and ptime are plain strings, so the caller decides their number and time format.
     */
    public void setPay(String pay) {
        this.pay = pay;
    }

    public void setPtime(String ptime) {
        this.ptime = ptime;
    }

    public void setRecordid(String recordid) {
        this.recordid = recordid;
    }

    public void setType(String type) {
        this.type = type;
    }
}
