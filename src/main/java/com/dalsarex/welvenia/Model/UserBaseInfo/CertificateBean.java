/*
 * Serializable holder for certificate data: four string fields and one list of strings, each read
 * and written through a plain getter and setter with no checks. The list setter keeps the caller's
 * list object, so later changes to that list show through the getter.
 */
package com.dalsarex.welvenia.Model.UserBaseInfo;

import java.io.Serializable;
import java.util.List;

public class CertificateBean implements Serializable{

    /**
     * The only collection field; it stays null until setOthercert is called.
     */
    private List<String> othercert;
    private String cid;
    private String source;
    private String utitletype;
    private String teachcert;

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
