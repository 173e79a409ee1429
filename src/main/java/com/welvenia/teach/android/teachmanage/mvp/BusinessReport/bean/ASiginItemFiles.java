/*
 * Pairs two file name strings, sfn and fn, with plain getters and setters. It is Serializable so
 * it can sit inside ASiginItemRecordinfo's files list.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import java.io.Serializable;

public class ASiginItemFiles implements Serializable {
    private String sfn;
    private String fn;

    public String getFn() {
        return fn;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }

    public String getSfn() {
        return sfn;
    }

    public void setSfn(String sfn) {
        this.sfn = sfn;
    }
}
