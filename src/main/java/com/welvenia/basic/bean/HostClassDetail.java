package com.welvenia.basic.bean;

import java.io.Serializable;

/**
 * One class in the head teacher class lists: cid id, cname name.
 */
public class HostClassDetail implements Serializable {
    /**
     * The keys are cid and cname, not the sid and sname used by GData and Hdata.
     */
    private String cid;
    private String cname;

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
}
