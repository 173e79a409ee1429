package com.dalsarex.welvenia.UI.AdministrationManager.bean;

import java.io.Serializable;

/**
 * A Serializable holder for the single string field fn, with a plain getter and setter.
 */
public class PdfBean implements Serializable {
    private String fn;

    public String getFn() {
        return fn;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }
}
