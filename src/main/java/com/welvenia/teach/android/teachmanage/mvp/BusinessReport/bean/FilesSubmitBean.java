/*
 * Holds the same fn and sfn strings as ASiginItemFiles with getters and setters, but it is not
 * Serializable.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

public class FilesSubmitBean {
    private String fn;
    private String sfn;

    public String getSfn() {
        return sfn;
    }

    public void setSfn(String sfn) {
        this.sfn = sfn;
    }

    public String getFn() {
        return fn;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }
}
