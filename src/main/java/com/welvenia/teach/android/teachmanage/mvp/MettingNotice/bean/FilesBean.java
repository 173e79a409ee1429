/*
 * Serializable pair of two strings, fn and sfn, set together in the constructor and readable or
 * replaceable one at a time.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean;

import java.io.Serializable;

public class FilesBean implements Serializable {
    String fn;
    String sfn;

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
