/*
 * Describes one user by image, rname and cname plus a list of CstuBean entries; every field has a
 * getter and a setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;
import java.util.List;

public class RcUserBean implements Serializable {
    /**
     * setCstuList keeps the caller's list itself, so later edits to that list show through
     * getCstuList; it is null until set.
     */
    private List<CstuBean> cstuList;
    private String userimg;
    private String rname;
    private String cname;

    public List<CstuBean> getCstuList() {
        return cstuList;
    }

    public void setCstuList(List<CstuBean> cstuList) {
        this.cstuList = cstuList;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }
}
