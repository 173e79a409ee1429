/*
 * Wraps one CertificateBean as the data field of a response object.
 */
package com.welvenia.teach.android.course.Model.UserBaseInfo;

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
