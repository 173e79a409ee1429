/*
 * Serializable holder for a single string fn, read and written through getFn and setFn.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean;

import java.io.Serializable;

public class PdfBean implements Serializable {

    private String fn;

    public String getFn() {
        return fn;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }
}
