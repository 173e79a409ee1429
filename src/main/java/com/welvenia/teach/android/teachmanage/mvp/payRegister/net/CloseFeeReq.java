/*
 * Carries a close-fee submission that CloseFeePresenter.submitData hands to submitCloseFee: a
 * ptype, cid, termid and a list of CloseFeeChild entries, each filled through its setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.net;

import java.util.List;

public class CloseFeeReq {
    int ptype;
    String cid;
    String termid;
    /**
     * Null until setListReq is called, because the class has no constructor that fills it.
     */
    List<CloseFeeChild> listReq;

    public List<CloseFeeChild> getListReq() {
        return listReq;
    }

    public void setListReq(List<CloseFeeChild> listReq) {
        this.listReq = listReq;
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

    public int getPtype() {
        return ptype;
    }

    public void setPtype(int ptype) {
        this.ptype = ptype;
    }
}
