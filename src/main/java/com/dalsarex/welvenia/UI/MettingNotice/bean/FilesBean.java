/*
 * Pairs two strings, fn and sfn, which are set together at construction and can be replaced later
 * through setters.
 */
package com.dalsarex.welvenia.UI.MettingNotice.bean;

public class FilesBean {
    String fn;
    String sfn;

    /**
     * There is no no-argument constructor, so every instance must be given both values.
     */
    public FilesBean(String fn, String sfn) {
        this.fn = fn;
        this.sfn = sfn;
    }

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
