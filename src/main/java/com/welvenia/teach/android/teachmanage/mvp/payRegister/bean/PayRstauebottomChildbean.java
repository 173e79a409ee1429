/*
 * Holds one class row under a grade in the payment statistics bottom list. Its public fields also
 * have getters and setters. The three per-class totals are Strings, and sonposition is an int
 * position kept alongside them.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.bean;

import java.io.Serializable;

public class PayRstauebottomChildbean implements Serializable {
    public String cid; //	N	18700	班级id
    public String cname;//	N	801	班级名称
    public String cfullpaidtotal;//	N	5	已交全额
    public String cpartpaidtotal;//	N	5	部分缴费
    public String callunpaidtotal;//	N	115	全部未缴
    /**
     * Unlike the fields above, this has no comment. It is an int that defaults to 0 until set, so
     * an unset position cannot be told apart from position 0.
     */
    public int sonposition;

    public int getSonposition() {
        return sonposition;
    }

    public void setSonposition(int sonposition) {
        this.sonposition = sonposition;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getCfullpaidtotal() {
        return cfullpaidtotal;
    }

    public void setCfullpaidtotal(String cfullpaidtotal) {
        this.cfullpaidtotal = cfullpaidtotal;
    }

    public String getCpartpaidtotal() {
        return cpartpaidtotal;
    }

    public void setCpartpaidtotal(String cpartpaidtotal) {
        this.cpartpaidtotal = cpartpaidtotal;
    }

    public String getCallunpaidtotal() {
        return callunpaidtotal;
    }

    public void setCallunpaidtotal(String callunpaidtotal) {
        this.callunpaidtotal = callunpaidtotal;
    }
}
