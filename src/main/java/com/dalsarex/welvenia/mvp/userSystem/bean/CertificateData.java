/*
 * Wraps one CertificateBean in a data field, with a plain getter and setter, and is Serializable.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

import java.io.Serializable;

public class CertificateData implements Serializable {

    private CertificateBean data;

    public CertificateBean getData() {
        return data;
    }

    public void setData(CertificateBean data) {
        this.data = data;
    }
}
