/*
 * Serializable wrapper whose data field carries one CertificateBean, which is itself Serializable,
 * so the whole object can be serialized.
 */
package com.welvenia.teach.android.teachmanage.Model.UserBaseInfo;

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
