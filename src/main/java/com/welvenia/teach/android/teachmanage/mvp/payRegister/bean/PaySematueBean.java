/*
 * Holds one term as an id and a name, each with a getter and setter. TermListBean carries the same
 * two fields.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.bean;

import java.io.Serializable;

/*
*  termid: "18AB", //学期id
  termn: "18-19第二学期", //学期id名称
  */
public class PaySematueBean implements Serializable {
    private String termid; // id
    private String termn;// name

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
