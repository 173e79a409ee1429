package com.dalsarex.welvenia.UI.AdministrationManager.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;

/**
 * Adds a PdfBean payload in data to the fields inherited from BaseData. data stays null until it
 * is set.
 */
public class PdfResult extends BaseData implements Serializable {
    private PdfBean data;

    public PdfBean getData() {
        return data;
    }

    public void setData(PdfBean data) {
        this.data = data;
    }
}
