/*
 * Carries one payment modification record as five private String fields, each read and written
 * through its own getter and setter. Nothing is checked or converted, so null or malformed values
 * pass through unchanged.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.bean;

import java.io.Serializable;

public class ModiRecordBean implements Serializable {
    private String pay;
    /**
     * Kept alongside pay, but neither value is compared with or derived from the other here.
     */
    private String beforpay;
    private String ptype;
    private String channel;
    private String ptime;

    public String getPay() {
        return pay;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public String getBeforpay() {
        return beforpay;
    }

    public void setBeforpay(String beforpay) {
        this.beforpay = beforpay;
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
