/*
 * Serializable wrapper holding a single CertificateBean in its data field, with a getter and
 * setter.
 */
package com.dalsarex.welvenia_student.Model.UserBaseInfo;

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
