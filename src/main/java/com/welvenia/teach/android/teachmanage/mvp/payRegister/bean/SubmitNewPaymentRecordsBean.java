/*
 * Holds the values for adding a payment record: sid, termid, cid and opstat, plus the same pay,
 * ptype, channel and ptime fields as ModiRecordBean, all Strings behind getters and setters.
 * Unlike ModiRecordBean, it has no beforpay field.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.bean;

import java.io.Serializable;

/*
* 新增
*
* */
public class SubmitNewPaymentRecordsBean implements Serializable {

    private String sid;
    private String termid;
    private String cid;
    /**
     * Stored as text, and no set of allowed values is checked here.
     */
    private String opstat;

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

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getOpstat() {
        return opstat;
    }

    public void setOpstat(String opstat) {
        this.opstat = opstat;
    }

    /**
     * Every value here is a String, including pay and ptime, so amounts and times are stored
     * without any format check.
     */
    private String pay;
    private String ptype;
    private String channel;
    private String ptime;

    public String getPay() {
        return pay;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public String getPtype() {
        return ptype;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getPtime() {
        return ptime;
    }

    public void setPtime(String ptime) {
        this.ptime = ptime;
    }
}
