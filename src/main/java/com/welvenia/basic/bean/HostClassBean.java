/*
 * Serializable holder for two lists of HostClassDetail, alist and blist. They are reachable both
 * as public fields and through getters and setters that share the same fields.
 */
package com.welvenia.basic.bean;

import java.io.Serializable;
import java.util.List;

public class HostClassBean implements Serializable {

    public List<HostClassDetail> alist;
    public List<HostClassDetail> blist;

    public List<HostClassDetail> getAlist() {
        return alist;
    }

    public void setAlist(List<HostClassDetail> alist) {
        this.alist = alist;
    }

    public List<HostClassDetail> getBlist() {
        return blist;
    }

    public void setBlist(List<HostClassDetail> blist) {
        this.blist = blist;
    }
}
