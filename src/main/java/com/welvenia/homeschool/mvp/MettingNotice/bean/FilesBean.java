/*
 * Serializable pair of strings, fn and sfn, both set by the only constructor and changeable
 * through setters. With no no-argument constructor, Java code that creates one must supply both
 * values.
 */
package com.welvenia.homeschool.mvp.MettingNotice.bean;

import java.io.Serializable;

public class FilesBean implements Serializable {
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

    String fn;
    String sfn;
}
