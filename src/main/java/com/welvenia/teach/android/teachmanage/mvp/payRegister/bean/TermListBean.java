/*
 * Holds a term id and name. The fields are public yet also have getters and setters, so either
 * access path reaches the same values.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.bean;

import java.io.Serializable;

public class TermListBean implements Serializable {
    public String termid;
    public String termn;

    public String getTermid() {
        return termid;
    }

    public void setTermid(String termid) {
        this.termid = termid;
    }

    public String getTermn() {
        return termn;
    }

    public void setTermn(String termn) {
        this.termn = termn;
    }
}
