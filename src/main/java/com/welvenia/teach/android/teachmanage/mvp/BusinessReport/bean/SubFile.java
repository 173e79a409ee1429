/*
 * Pairs an original file name fn with a stored name sfn. The two-argument constructor takes fn
 * first, then sfn, so swapped arguments are silently stored reversed.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import java.io.Serializable;

/**
 *
 *  编辑事件时提交文件用的Bean
 */
public class SubFile implements Serializable {
    public String fn;
    public String sfn;

    public SubFile() {
    }

    public SubFile(String fn, String sfn) {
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
