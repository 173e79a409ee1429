/*
 * Serializable wrapper that carries one CertificateBean in its data field.
 */
package com.dalsarex.welvenia.Model.UserBaseInfo;

import java.io.Serializable;

public class CertificateData implements Serializable{

    private CertificateBean data;

    public CertificateBean getData() {
        return data;
    }

    public void setData(CertificateBean data) {
        this.data = data;
    }

}
