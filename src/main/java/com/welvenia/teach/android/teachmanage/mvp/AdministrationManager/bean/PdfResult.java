/*
 * Extends BaseData with a PdfBean payload in the private data field, read and replaced through
 * getData and setData.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class PdfResult  extends BaseData implements Serializable {

    public PdfBean getData() {
        return data;
    }

    public void setData(PdfBean data) {
        this.data = data;
    }

    private PdfBean data;
}
