/*
 * Serializable certificate record made of the strings teachcert, cid, source and utitletype, plus
 * othercert, a list of further certificate strings, each with a plain getter and setter.
 * CertificateData carries one of these as its payload.
 */
package com.dalsarex.welvenia_student.Model.UserBaseInfo;

import java.io.Serializable;
import java.util.List;

public class CertificateBean implements Serializable {
    private String teachcert;
    private String cid;
    private String source;
    private String utitletype;
    /**
     * The list is kept by reference and stays null until set, so readers must check for null
     * before iterating it.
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
