/*
 * Plain serializable holder for certificate fields. It is filled through its setters or by
 * reflection-based parsing, and CertificateData wraps it as the data payload.
 */
package com.welvenia.teach.android.course.Model.UserBaseInfo;

import java.io.Serializable;
import java.util.List;

public class CertificateBean implements Serializable {

    private String teachcert;
    private String source;
    private String cid;
    private String utitletype;
    /**
     * Stays null unless it is set. Callers that iterate this list must check for null.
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
