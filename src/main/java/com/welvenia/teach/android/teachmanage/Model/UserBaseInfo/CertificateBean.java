/*
 * Serializable holder for certificate data: the teachcert, source, cid and utitletype strings plus
 * the othercert list. Accessors read and write the fields directly with no checks, so any field
 * may be null. setOthercert keeps the caller's list itself, so later changes to that list show up
 * here.
 */
package com.welvenia.teach.android.teachmanage.Model.UserBaseInfo;

import java.io.Serializable;
import java.util.List;

public class CertificateBean implements Serializable {

    private String teachcert;
    private String source;
    private String cid;
    private String utitletype;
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
