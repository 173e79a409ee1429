/*
 * Holds certificate string values plus a list of further certificate strings, with a getter and
 * setter for each field. It is Serializable, so it can be passed whole wherever a Serializable is
 * expected.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

import java.io.Serializable;
import java.util.List;

public class CertificateBean implements Serializable {

    private String teachcert;
    private String source;
    private String cid;
    private String utitletype;
    /**
     * Null until set. getOthercert returns this same list reference, so changes a caller makes to
     * it show up here.
     */
    private List<String> othercert;

    public String getTeachcert() {
        return teachcert;
    }

    public void setTeachcert(String teachcert) {
        this.teachcert = teachcert;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getUtitletype() {
        return utitletype;
    }

    public void setUtitletype(String utitletype) {
        this.utitletype = utitletype;
    }

    public List<String> getOthercert() {
        return othercert;
    }

    public void setOthercert(List<String> othercert) {
        this.othercert = othercert;
    }
}
